/*
 * Shows this week's exercise check-ins, the calories burned today for each sport, and today's
 * total. initView builds the list adapter and asks the view model for the week. Its callback fills
 * the strip, keeps the entry marked isToday in todayEntity, and renders the figures with
 * updateData(false). Tapping a sport row opens a dialog for minutes. On confirm, the minutes are
 * written into todayEntity, the check-in flag is recomputed and model.save is called. A feed ad is
 * loaded on each resume and destroyed with the fragment.
 */
package com.example.module_sports_daka

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.example.module_sports_daka.databinding.DialogSportsInputTimeBinding
import com.example.module_sports_daka.databinding.FragmentHomeSportsDaKaBinding
import com.example.module_sports_daka.databinding.ItemHomeSportsDaKaBinding
import com.example.module_sports_daka.model.entity.DaKaEntity
import com.example.module_sports_daka.model.vm.DaKaViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import java.util.Locale

class HomeSportsDaKaFragment :
    BaseFragment<DaKaViewModel, FragmentHomeSportsDaKaBinding>(
        FragmentHomeSportsDaKaBinding::inflate,
        DaKaViewModel::class.java
    ) {
    /**
     * Assigned in initAdapter, which must run before the getWeekday callback calls setNewData.
     */
    private lateinit var adapter: BindingRvAdapter<DaKaEntity, ItemHomeSportsDaKaBinding>

    /**
     * Stays null until getWeekday delivers a list with an isToday entry. While it is null, a
     * confirmed dialog changes nothing and model.save is called with null.
     */
    private var todayEntity: DaKaEntity? = null

    // Sport name to kcal burned per hour
    private val sportTypes = listOf(
        Pair("走路", 316),
        Pair("跑步", 601),
        Pair("仰卧起坐", 474),
        Pair("平板支撑", 553),
        Pair("爬楼梯", 427)
    )

    override fun initView() {
        setTopView(binding.lTopContent)
        binding.tvYearMonth.text = DateTimeUtils.toDateTime(
            System.currentTimeMillis(),
            "yyyy年M月"
        )
        initAdapter()
        initEvent()

        // The callback uses adapter, which is why initAdapter runs first.
        model.getWeekday { list ->
            adapter.setNewData(list)
            // find returns the first entry flagged isToday, or null when the week has none.
            todayEntity = list.find { it.isToday }
            updateData(false)
        }
    }

    private fun initEvent() {
        binding.tvCalZouLu.setOnClickListener {
            // The dialog is pre-filled with the stored minutes. The sportTypes index must match
            // the row, here walking at 316 kcal per hour.
            showInputTimeDialog(todayEntity?.zouLu, sportTypes[0]) {
                todayEntity?.zouLu = it
                updateData()
                model.save(todayEntity)
            }
        }

        binding.tvCalPaoBu.setOnClickListener {
            showInputTimeDialog(todayEntity?.paoBu, sportTypes[1]) {
                todayEntity?.paoBu = it
                updateData()
                model.save(todayEntity)
            }
        }

        binding.tvCalYangWoQiZuo.setOnClickListener {
            showInputTimeDialog(todayEntity?.yangWoQiZuo, sportTypes[2]) {
                todayEntity?.yangWoQiZuo = it
                updateData()
                model.save(todayEntity)
            }
        }

        binding.tvCalPinBanZhiCheng.setOnClickListener {
            showInputTimeDialog(todayEntity?.pinBanZhiCheng, sportTypes[3]) {
                todayEntity?.pinBanZhiCheng = it
                updateData()
                model.save(todayEntity)
            }
        }

        binding.tvCalPaLouTi.setOnClickListener {
            showInputTimeDialog(todayEntity?.paLouTi, sportTypes[4]) {
                todayEntity?.paLouTi = it
                updateData()
                model.save(todayEntity)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun updateData(updateDaKa: Boolean = true) {
        todayEntity?.let {
            // Integer math of minutes times kcal per hour divided by 60, truncated. For example,
            // 30 minutes of running is 30 × 601 = 18030, and 18030 / 60 gives 300.
            val calZouLu = it.zouLu * sportTypes[0].second / 60
            val calPaoBu = it.paoBu * sportTypes[1].second / 60
            val calYangWoQiZuo = it.yangWoQiZuo * sportTypes[2].second / 60
            val calPinBanZhiCheng = it.pinBanZhiCheng * sportTypes[3].second / 60
            val calPaLouTi = it.paLouTi * sportTypes[4].second / 60
            val calSum = calZouLu + calPaoBu + calYangWoQiZuo + calPinBanZhiCheng + calPaLouTi
            // Today counts as checked in at 600 kcal or more. For example, 60 minutes of running
            // gives 601.
            val daKa = 600 <= calSum

            if (updateDaKa) {
                it.daKa = daKa
            } else {
                binding.tvDaKa.visibility = if (daKa) View.VISIBLE else View.GONE
                binding.tvCalZouLu.setRightString("${calZouLu}kcal")
                binding.tvCalPaoBu.setRightString("${calPaoBu}kcal")
                binding.tvCalYangWoQiZuo.setRightString("${calYangWoQiZuo}kcal")
                binding.tvCalPinBanZhiCheng.setRightString("${calPinBanZhiCheng}kcal")
                binding.tvCalPaLouTi.setRightString("${calPaLouTi}kcal")
                binding.tvCalSum.text = calSum.toString()
            }
        }
    }

    private fun initAdapter() {
        // The names start on Sunday and are picked by adapter position. So the week list must
        // start on Sunday and hold no more than seven entries.
        val weekday =
            listOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        adapter =
            object : BindingRvAdapter<DaKaEntity, ItemHomeSportsDaKaBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder,
                    item: DaKaEntity
                ) {
                    holder.binding.apply {
                        tvWeekday.text = weekday[holder.bindingAdapterPosition]
                        tvDay.text = DateTimeUtils.toDay(item.date).toString()
                        lJinTian.visibility =
                            if (item.isToday) View.VISIBLE else View.INVISIBLE
                        // INVISIBLE rather than GONE keeps every cell the same size whether or not
                        // a mark shows.
                        ivDaKa.visibility =
                            if (item.daKa) View.VISIBLE else View.INVISIBLE
                    }
                }

                override fun getItemBinding(parent: ViewGroup): ViewBinding =
                    ItemHomeSportsDaKaBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
            }
        binding.rv.adapter = adapter
    }

    private fun showInputTimeDialog(
        value: Int?,
        sportType: Pair<String, Int>,
        callBack: (Int) -> Unit
    ) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_sports_input_time) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val kcal = sportType.second
                // Shows the per-minute rate formatted in the device locale. For example, 601 / 60
                // shows as 10.0kcal/min.
                val s = String.format(
                    Locale.getDefault(), "%.1fkcal/min", kcal.toFloat() / 60
                )
                DialogSportsInputTimeBinding.bind(v).apply {
                    // Null or 0 leaves the field empty so the hint shows.
                    tvTime.setText(if (value == null || value == 0) "" else value.toString())
                    tvTime.hint = "请输入你的${sportType.first}时长"
                    tvDesc.setLeftString(sportType.first)
                    tvDesc.setRightString(s)
                    tvCancel.setOnClickListener { dialog.dismiss() }
                    tvOk.setOnClickListener {
                        // An empty field counts as 0 minutes, which clears that sport.
                        val time = tvTime.text.toString()
                            .ifEmpty { "0" }
                            .toInt()
                        // Accepts 0 to 1439 minutes, anything under a full day. For a value such
                        // as 1440, the field is cleared, a toast is shown and the dialog stays
                        // open.
                        if (time in 0..<24 * 60) {
                            callBack(time)
                            dialog.dismiss()
                        } else {
                            tvTime.setText("")
                            showToast("时长不合理，请重新输入")
                        }
                    }
                }
            }
        })
            .setMaskColor(Color.parseColor("#77000000"))
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad in adFlow is requested again each time the fragment
        // comes back.
        loadInformationFlowAd(this, binding.adFlow)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ad loaded in onResume for this fragment.
        destroyInformationFlowAd(this)
    }
}
