/*
 * Builds the main screen in code: a ViewPager2 fills the space above a TabLayout, with five
 * fragment pages and one tab title for each page. Swiping is off, so pages change only when a tab
 * is tapped. The titles and screens lists are matched by index, so both must keep the same order
 * and length.
 */
package com.dalrolio.xrht

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.example.module.kecheng.ui.KeChengFragment
import com.example.module.zixun.ui.ZiXunFragment
import com.example.module_sports_daka.HomeSportsDaKaFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lansadex.lib_base.adapter.AdapterUtils
import com.lansadex.module_beiwanglu.ui.BeiWangLuFragment
import com.lansadex.module_home.ui.HomeFragment

/**
 * The app's start: the five top-level screens as tabs.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titles = listOf("题库", "课程", "资讯", "备忘录", "打卡")
        val pager = ViewPager2(this).apply {
            // A view without an id does not save or restore its state, so the pager gets a fresh
            // id here.
            id = View.generateViewId()
            isUserInputEnabled = false
        }
        val tabs = TabLayout(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            // A height of 0 with weight 1 makes the pager take all the height the tabs leave free.
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(tabs)
        })
        val screens = listOf(HomeFragment(), KeChengFragment(), ZiXunFragment(), BeiWangLuFragment(), HomeSportsDaKaFragment())
        pager.adapter = AdapterUtils.createViewPagerListAdapter(supportFragmentManager, lifecycle, screens)
        // attach must run after the adapter is set, because the mediator reads the pager's
        // adapter; the tab at position 2 gets titles[2].
        TabLayoutMediator(tabs, pager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
