/*
 * Home screen built on a tab per catalog1 value, each holding a HomePagerFragment for that value.
 * The view model returns the catalog1 list through a callback, and that one list feeds both the
 * pages and the tab labels, so pager page i always matches tab i. Four shortcut labels call
 * openSet, which loads questions of one sqlType with empty catalog filters and opens DaTiActivity.
 * A separate label opens LiNianZhenTiActivity.
 */
package com.lansadex.module_home.ui

import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.putData
import com.lansadex.module_home.databinding.FragmentHomeBinding
import com.lansadex.module_home.databinding.ItemHomeTabBinding
import com.lansadex.module_home.model.vm.GongWuYuanTiKuViewModel
import com.example.module.setting2.model.vm.GongWuYuanTiMuViewModel

/**
 * This top-level value is read once, when this file's top-level properties are first initialized.
 * HomePagerFragment reuses it for every row, so it stays fixed while the process lives.
 */
val today: Long = System.currentTimeMillis()

/**
 * 题库: the question sets, then one tab of banks per catalog1.
 */
class HomeFragment : BaseFragment<GongWuYuanTiKuViewModel, FragmentHomeBinding>(
    FragmentHomeBinding::inflate,
    GongWuYuanTiKuViewModel::class.java
) {
    private val tiMuViewModel by lazy { GongWuYuanTiMuViewModel() }

    override fun initView() {
        setTopView(binding.tvTitle)
        binding.tvLiNianZhenTi.setOnClickListener { context?.goActivity(LiNianZhenTiActivity::class.java) }
        // Each label's displayed Chinese text doubles as the sqlType passed to the question query.
        mapOf(
            binding.tvMeiRiTeXun to "每日特训",
            binding.tvZuiXinTiKu to "最新题库",
            binding.tvWoDeShouCang to "我的收藏",
            binding.tvCuoTiChongLian to "错题重练",
        ).forEach { (view, sqlType) -> view.setOnClickListener { openSet(sqlType) } }

        model.getCatalog1Data { list ->
            val fragments = list.map { HomePagerFragment().putData { putString("catalog1", it) } }
            binding.viewPager.adapter = AdapterUtils.createViewPagerListAdapter(childFragmentManager, lifecycle, fragments)
            // The configure lambda reads list[position], so it relies on the pager holding exactly
            // one fragment per list entry.
            TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
                tab.customView = ItemHomeTabBinding.inflate(layoutInflater).apply { tv.text = list[position] }.root
            }.attach()
        }
    }

    private fun openSet(sqlType: String) {
        tiMuViewModel.getData(sqlType, "", "", "") { list ->
            if (list.isEmpty()) {
                // When the set is empty, only a toast appears and no screen opens.
                showToast("暂无题目")
            } else {
                list.forEach { it.resetResult() }
                DaTiActivity.start(context, sqlType, list)
            }
        }
    }
}
