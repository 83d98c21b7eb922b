/*
 * Shows a week calendar above a list of memos and keeps the list in step with the selected day.
 * Each day change cancels the running collection and starts a new one, so one Flow at a time feeds
 * the adapter's submitList. At start the list collects every record. New memos come from the
 * shared add dialog, which opens from both the add button and the empty-state view.
 */
package com.lansadex.module_beiwanglu.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeTextView
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_beiwanglu.DialogHelper
import com.lansadex.module_beiwanglu.R
import com.lansadex.module_beiwanglu.adapter.BeiWangLuAdapter
import com.lansadex.module_beiwanglu.data.BeiWangLuRepository
import com.lansadex.module_beiwanglu.databinding.FragmentBeiwangluBinding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import kotlinx.coroutines.Job

class BeiWangLuFragment :
    BaseFragment<BaseViewModel, FragmentBeiwangluBinding>(FragmentBeiwangluBinding::inflate) {
    /**
     * Holds the collection that is feeding the adapter now. It is cancelled and replaced on every
     * day change.
     */
    private var job: Job? = null

    override fun initView() {
        initInformationFlowAd(binding.ad)
        setTopView(binding.tvTitle)
        val beiWangLuAdapter = BeiWangLuAdapter(lifecycleScope)
        beiWangLuAdapter.setEmptyView(R.layout.item_beiwanglu_empty)
        // The empty view has its own add button, so a memo can still be added when the list has no
        // items.
        beiWangLuAdapter.bindEmpty { view ->
            view.findViewById<ShapeTextView>(R.id.item_add).setOnClickListener { DialogHelper.showAddDialog(requireContext()) }
        }
        binding.rv.adapter = beiWangLuAdapter
        binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(),"yyyy年MM月dd日")
        binding.tvAdd.setOnClickListener { DialogHelper.showAddDialog(requireContext()) }
        binding.ivPrevWeek.setOnClickListener { binding.calendarView.scrollToPre(true) }
        binding.ivNextWeek.setOnClickListener { binding.calendarView.scrollToNext(true) }
        binding.tvToday.setOnClickListener { binding.calendarView.scrollToCurrent() }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // The back-to-today shortcut is hidden only while today is the selected day.
                binding.tvToday.visibility =
                    if (calendar.isCurrentDay) View.GONE else View.VISIBLE
                binding.tvDate.text = DateTimeUtils.toDateTime(calendar.timeInMillis,"yyyy年MM月dd日")
                // Cancel before relaunching so the previous day's Flow can't call submitList after
                // the new day's list has arrived.
                job?.cancel()
                // Today shows every record, any other day only that day's records
                job = if (calendar.isCurrentDay) launch {
                    BeiWangLuRepository.getAllRecords().collect { beiWangLuAdapter.submitList(it) }
                }
                else launch {
                    BeiWangLuRepository.getRecordsByDate(calendar.year, calendar.month, calendar.day)
                        .collect { beiWangLuAdapter.submitList(it) }
                }
            }
        })
        // Cancels anything the listener may already have started before the initial collection of
        // all records begins, which matches the today case.
        job?.cancel()
        job = launch {
            BeiWangLuRepository.getAllRecords().collect { beiWangLuAdapter.submitList(it) }
        }
    }
}
