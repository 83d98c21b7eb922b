/*
 * Builds a two-tab pager: one ZiXunPagerFragment per title, each given its title under the key
 * "type", shown in a ViewPager whose tabs TabLayoutMediator labels with a custom view.
 */
package com.example.module.zixun.ui

import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.putData
import com.example.module.zixun.databinding.FragmentZiXunBinding
import com.example.module.zixun.databinding.ItemZiXunTabBinding
import com.google.android.material.tabs.TabLayoutMediator

class ZiXunFragment : BaseFragment<BaseViewModel, FragmentZiXunBinding>(FragmentZiXunBinding::inflate) {
    override fun initView() {
        setTopView(binding.tvTitle)
        val tabList = listOf("最新资讯", "报考指南")
        val fragmentList = tabList.map { title -> ZiXunPagerFragment().putData { putString("type", title) } }
        binding.viewPager.adapter = AdapterUtils.createViewPagerListAdapter(childFragmentManager, lifecycle, fragmentList)
        // The mediator indexes tabList by position, so tab order matches fragmentList; attach
        // needs the adapter set first.
        TabLayoutMediator(binding.tab, binding.viewPager) { tab, position ->
            tab.customView = ItemZiXunTabBinding.inflate(layoutInflater).apply {
                tv.text = tabList[position]
            }.root
        }.attach()
    }
}
