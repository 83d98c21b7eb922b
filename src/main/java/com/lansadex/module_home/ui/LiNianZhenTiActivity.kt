/*
 * Lists ten past-paper sets and opens the tapped one as a question session. All questions of the
 * "历年真题" type are loaded once into source, and each set is a consecutive slice of it. A slice's
 * length comes from countList and its title from yearList. The rows are bound from countList, so
 * row position, countList index and yearList index all refer to the same set.
 */
package com.lansadex.module_home.ui

import android.view.View

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_home.databinding.ActivityLiNianZhenTiBinding
import com.lansadex.module_home.databinding.ItemHomePagerBinding
import com.example.module.setting2.model.entity.GongWuYuanTiMuEntity
import com.example.module.setting2.model.vm.GongWuYuanTiMuViewModel

/**
 * Holds ten titles, one per countList entry. Both lists must keep the same length and order.
 */
private val yearList = listOf(
    "一",
    "二",
    "三",
    "四",
    "五",
    "六",
    "七",
    "八",
    "九",
    "十",
).map { "历年真题题库（$it）" }

private val countList = listOf(
    874,
    813,
    779,
    730,
    693,
    668,
    641,
    633,
    603,
    562,
)

class LiNianZhenTiActivity :
    BaseActivity<GongWuYuanTiMuViewModel, ActivityLiNianZhenTiBinding>(
        ActivityLiNianZhenTiBinding::inflate,
        GongWuYuanTiMuViewModel::class.java
    ) {
    private val tiMuViewModel by lazy { GongWuYuanTiMuViewModel() }
    // This list stays empty until the load callback runs, and taps made before then only show a
    // toast.
    private var source: List<GongWuYuanTiMuEntity> = emptyList()

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        model.getData("历年真题", "", "", "") {
            source = it
            LoggerUtils.d(it.size)
        }

        val adapter =
            AdapterUtils.createBindingAdapter<Int, ItemHomePagerBinding> { holder, item, _, _ ->
                val binding = holder.binding
                // The title is picked by row position rather than by the bound item, which is just
                // the count.
                binding.tvTitle.text = yearList[holder.bindingAdapterPosition]
                binding.tvCount.text = "共${item}题"
                binding.lBg.isSelected = false
                binding.tvZuiJin.visibility = View.GONE
            }.apply {
                setOnClickListener2 { _, position ->
                    if (source.isEmpty()) {
                        showToast("正在加载真题，请稍后再试")
                        return@setOnClickListener2
                    }
                    // all years are stored back to back, so skip the questions of the earlier years
                    var sum = 0
                    // For example, tapping position 2 gives sum = 874 + 813 = 1687 and size = 779.
                    for (i in 0 until position) {
                        sum += countList[i]
                    }
                    val size = countList[position]
                    // The slice covers indexes 1687 to 2465 in the example above. Source must hold
                    // at least sum + size questions; the last set needs 6996. The sliced entities
                    // are the same objects held in source, so resetting them also changes source.
                    val subList = source.subList(sum, sum + size)
                    for (t in subList) {
                        t.answeringStatus = 0
                    }

                    DaTiActivity.start(this@LiNianZhenTiActivity, yearList[position], subList)
                }
            }

        adapter.setNewData(countList)
        binding.rv.adapter = adapter
    }
}
