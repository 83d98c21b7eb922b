/*
 * Shows one catalog1 page by loading that catalog's banks from the view model into a list. Banks
 * whose openDate is close to today are highlighted. Tapping a bank loads its questions by sqlType
 * and the three catalog fields, then opens DaTiActivity titled with catalog2. The catalog1 value
 * comes from the arguments HomeFragment puts on each page.
 */
package com.lansadex.module_home.ui

import android.view.View

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_home.databinding.FragmentHomePagerBinding
import com.lansadex.module_home.databinding.ItemHomePagerBinding
import com.lansadex.module_home.model.vm.GongWuYuanTiKuViewModel
import com.example.module.setting2.model.entity.GongWuYuanTiKuEntity
import com.example.module.setting2.model.vm.GongWuYuanTiMuViewModel

class HomePagerFragment :
    BaseFragment<GongWuYuanTiKuViewModel, FragmentHomePagerBinding>(
        FragmentHomePagerBinding::inflate,
        GongWuYuanTiKuViewModel::class.java
    ) {
    private val tiMuViewModel by lazy { GongWuYuanTiMuViewModel() }

    override fun initView() {
        initAdapter()
    }

    private fun initAdapter() {
        // If the page was created without that argument, a fixed catalog name is used instead.
        val cat = arguments?.getString("catalog1") ?: "常识判断"
        val adapter = AdapterUtils.createBindingAdapter<GongWuYuanTiKuEntity, ItemHomePagerBinding> { holder, item, _, _ ->
            val binding = holder.binding
            binding.tvTitle.text = item.catalog2
            binding.tvCount.text = "共${item.count}题"

            val dif = DateTimeUtils.calculateTimeDifference(item.openDate, today)
            // The range is inclusive, so a difference of 0, 1 or 2 selects the background and
            // shows tvZuiJin, while negative or larger values clear both. Both branches set the
            // views because rows are recycled.
            if (dif in 0..2) {
                binding.lBg.isSelected = true
                binding.tvZuiJin.visibility = View.VISIBLE
            } else {
                binding.lBg.isSelected = false
                binding.tvZuiJin.visibility = View.GONE
            }
        }.apply {
            setOnClickListener {
                tiMuViewModel.getData(it.sqlType, it.catalog1, it.catalog2, it.catalog3) { list ->
                    for (t in list) {
                        // Every question starts at answeringStatus 0, so status left on these
                        // objects does not carry into the new session.
                        t.answeringStatus = 0
                    }
                    DaTiActivity.start(context, it.catalog2, list)
                }
            }
        }
        binding.rv.adapter = adapter


        model.getData(cat) {
            adapter.setNewData(it)
        }
    }
}
