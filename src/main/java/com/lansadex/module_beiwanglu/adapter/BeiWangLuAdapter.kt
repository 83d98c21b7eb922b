/*
 * Binds each memo row to its content and a type-and-date label. Row taps open the detail dialog
 * that matches the memo's kind, and the edit icon opens a delete confirmation. The adapter's
 * coroutine scope is handed to every dialog so that deletions run in it.
 */
package com.lansadex.module_beiwanglu.adapter

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_beiwanglu.DialogHelper
import com.lansadex.module_beiwanglu.data.BeiWangLu
import com.lansadex.module_beiwanglu.databinding.ItemBeiwangluBinding
import kotlinx.coroutines.CoroutineScope

class BeiWangLuAdapter(private val scope: CoroutineScope) :
    BindingRvAdapter<BeiWangLu, ItemBeiwangluBinding>() {
    override fun onBind(binding: ItemBeiwangluBinding, item: BeiWangLu, position: Int) {
        binding.itemContent.text = item.content
        // The label starts with a voice or text word chosen by isAudio, followed by the month and
        // day only.
        binding.itemTypeDate.text =
            "${if (item.isAudio) "语音" else "文本"}备忘录・${
                DateTimeUtils.toDateTime(
                    item.date,
                    "MM月dd日"
                )
            }"
        // Listeners are reset on every bind, so a recycled row always acts on the item it
        // currently shows.
        binding.root.setOnClickListener {
            if (item.isAudio) {
                DialogHelper.showVoiceMemoDialog(binding.root.context, item, scope)
            }else{
                DialogHelper.showTextMemoDialog(binding.root.context,item,scope)
            }
        }
        binding.itemEdit.setOnClickListener {
            DialogHelper.showDeleteDialog(binding.root.context,item,scope)
        }
    }
}
