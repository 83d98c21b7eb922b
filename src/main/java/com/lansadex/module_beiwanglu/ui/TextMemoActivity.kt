/*
 * Lets the user type a text memo, choose its date and save it. The date is kept only as the label
 * text. The picker writes a formatted string into the label, and saving parses that same string
 * back with the same pattern to get the stored timestamp.
 */
package com.lansadex.module_beiwanglu.ui

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_beiwanglu.DialogHelper
import com.lansadex.module_beiwanglu.data.BeiWangLuRepository
import com.lansadex.module_beiwanglu.databinding.ActivityBeiwangluTextBinding

class TextMemoActivity :
    BaseActivity<BaseViewModel, ActivityBeiwangluTextBinding>(ActivityBeiwangluTextBinding::inflate) {
    override fun initView() {
        initInformationFlowAd(binding.ad)
        binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(),"yyyy年MM月dd日")
        binding.tvDate.setOnClickListener {
            DialogHelper.showDatePicker(this@TextMemoActivity) { binding.tvDate.text = it }
        }

        binding.tvSave.setOnClickListener {
            val content = binding.etContent.text.toString()
            // Blank or whitespace-only input is rejected with a toast, and nothing is saved.
            if (content.isBlank()) {
                showToast("请输入内容")
            } else {
                launchIO {
                    BeiWangLuRepository.addRecord(
                        content,
                        DateTimeUtils.toTimestamp(binding.tvDate.text.toString(), "yyyy年MM月dd日")
                    )
                    // The screen closes only after the insert call has returned.
                    finish()
                }
            }
        }
    }
}
