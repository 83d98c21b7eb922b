/*
 * Runs a timed quiz screen over a static list of question entities that the companion's start sets
 * before launching. Each question's HTML loads into one WebView and its options into a
 * RecyclerView, and the explanation loads into a second WebView. Moving between questions with the
 * arrows grades and saves the current one, while the answer-card grid jumps to any index without
 * grading. A java.util.Timer counts elapsed seconds into duration, and submitting pauses it to
 * show a score dialog. From that dialog the user can reload only the wrong questions and restart
 * the count at zero.
 */
package com.lansadex.module_home.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.click
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module_home.R
import com.lansadex.module_home.databinding.ActivityDaTiBinding
import com.lansadex.module_home.databinding.DialogDaTiJiaoJuanBinding
import com.lansadex.module_home.databinding.DialogDaTiJiaoJuanTipBinding
import com.lansadex.module_home.databinding.ItemDaTiKaBinding
import com.lansadex.module_home.databinding.ItemDaTiXuanXiangBinding
import com.example.module.setting2.model.entity.GongWuYuanTiMuEntity
import com.example.module.setting2.model.entity.abcText
import com.example.module.setting2.model.vm.GongWuYuanTiMuViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaTiActivity : BaseActivity<GongWuYuanTiMuViewModel, ActivityDaTiBinding>(ActivityDaTiBinding::inflate, GongWuYuanTiMuViewModel::class.java) {

    companion object {
        /**
         * Shared with whoever calls start; the entities are mutated in place here (selection,
         * grading, collected flag), so callers holding the same list see those changes.
         */
        lateinit var source : List<GongWuYuanTiMuEntity>
        private lateinit var viewTitle : String
        /**
         * Must run before the activity is created, since initView reads both lateinit fields and
         * would throw if they were never assigned.
         */
        fun start(context : Context?, viewTitle : String, source : List<GongWuYuanTiMuEntity>){
            this@Companion.viewTitle = viewTitle
            this@Companion.source    = source
            context?.goActivity(DaTiActivity::class.java)
        }
    }

    private lateinit var adapter : BindingRvAdapter<String, ItemDaTiXuanXiangBinding>
    private lateinit var daTiKaAdapter : BindingRvAdapter<GongWuYuanTiMuEntity, ItemDaTiKaBinding>

    /**
     * Position in source that every handler reads through source[index]; only the arrows, the
     * answer card and the wrong-question reload change it.
     */
    private var index : Int = 0

    /**
     * Setter keeps the explanation WebView's visibility and the toggle's selected look in step
     * with the flag.
     */
    private var isShowJieXi : Boolean = false
        set(value) {
            field = value
            binding.wvFenXi.visibility = if(!value) View.GONE else View.VISIBLE
            binding.tvFenXi.isSelected = value
        }

    private var isShowDaTiKa : Boolean = false
        set(value) {
            field = value
            binding.lDaTiKa.visibility = if(!value) View.GONE else View.VISIBLE
            binding.tvDaTiKa.isSelected = value
            // Refreshing only on show lets the card pick up grading done while it was hidden.
            if(value) {
                daTiKaAdapter.notifyDataSetChanged()
            }
        }


    override fun initView() {

        binding.ivBack.click {
            finish()
        }

        initAdapter()
        initDaTiKaAdapter()

        binding.tvShouCang.click{
            if(source.isNotEmpty()){
                val item = source[index]
                item.isCollected = !item.isCollected
                // loadCurrentIndex sets this star from isCollected as well, so the star stays
                // correct after switching questions.
                isSelected = item.isCollected
                model.update(item)
            }
        }

        binding.tvFenXi.click{
            isShowJieXi = !isShowJieXi
        }

        binding.tvDaTiKa.click{
            isShowDaTiKa = !isShowDaTiKa
        }

        // 答题卡相关
        binding.ivDaTiKaClose.click { isShowDaTiKa = false}
        // 拦截遮罩点击
        binding.vDaTiKaMask .click { }

        binding.ivPrevious.click{
            // loadCurrentIndex marks this arrow selected only when index > 0. Passing this check
            // grades and saves the current answer before stepping back.
            if(isSelected){
                val item = source[index]
                item.checkResult()
                model.update(item)

                index--
                loadCurrentIndex()
            }
        }

        binding.ivNext.click{
            // The next arrow is marked selected only when index < source.size - 1, so this step is
            // bounded the same way as the previous one.
            if(isSelected){
                val item = source[index]
                item.checkResult()
                model.update(item)

                index++
                loadCurrentIndex()
            }
        }

        binding.lJiaoJuan.click{
            // The clock is paused while the dialogs are open, and choosing the later button
            // resumes it with a new task.
            timerPause()
            // The visible question is graded first, so its status is counted in the tally below.
            val item = source[index]
            item.checkResult()
            model.update(item)
            var weiZuoDa    = 0
            var zhengQue    = 0
            var cuoWu       = 0

            // Statuses are counted as 0 unanswered, 1 right and 2 wrong; any other value falls
            // into none of the three counters.
            source.forEach {
                if(it.answeringStatus == 0)
                    weiZuoDa++
                else if(it.answeringStatus == 1)
                    zhengQue++
                else if(it.answeringStatus == 2)
                    cuoWu++
            }

            // With no unanswered questions the result dialog opens directly. Otherwise the user
            // first confirms handing in with the count left open, for example 3.
            if(weiZuoDa == 0)
                showJiaoJuanDialog(zhengQue, cuoWu)
            else
                CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_da_ti_jiao_juan_tip) {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        DialogDaTiJiaoJuanTipBinding.bind(v).apply {
                            tvDesc.text = "还有${weiZuoDa}题未作答，确定交卷吗？"
                            tvShaoHou.click {
                                dialog.dismiss()
                                timerStart()
                            }
                            tvTiJiao.click {
                                dialog.dismiss()
                                showJiaoJuanDialog(zhengQue, cuoWu)
                            }
                        }
                    }
                })
                    .setCancelable(false)
                    .setMaskColor(Color.parseColor("#77000000"))
        }

        binding.wvWenTi.setBackgroundColor(Color.parseColor("#F4F6F8"))
        binding.wvFenXi.setBackgroundColor(Color.parseColor("#F4F6F8"))

        // 题目Webview
        binding.wvWenTi.settings.javaScriptEnabled = true
        // The question page starts hidden, and this callback reveals it together with the options
        // list only after the page has loaded. That way the options never appear above an empty
        // question.
        binding.wvWenTi.webViewClient = object : WebViewClient(){

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.appendHeader(false)
                view?.visibility = View.VISIBLE
                binding.rv.visibility = View.VISIBLE
            }

        }

        // 解析Webview
        binding.wvFenXi.settings.javaScriptEnabled = true
        binding.wvFenXi.webViewClient = object : WebViewClient(){

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view?.appendHeader(true)
            }

        }

        // Everything starts hidden: the answer card and explanation wait for their toggles, and
        // the question and options wait for onPageFinished.
        binding.lDaTiKa.visibility = View.GONE
        binding.wvWenTi.visibility = View.GONE
        binding.rv.visibility = View.GONE
        binding.wvFenXi.visibility = View.GONE
        binding.tvTitle.text = viewTitle

        daTiKaAdapter.setNewData(source)
        loadCurrentIndex()

        // The first tick fires one second after this call, so the clock shows the current duration
        // immediately and then increments it.
        timerStart()
    }

    private fun showJiaoJuanDialog(zhengQue: Int, cuoWu: Int) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_da_ti_jiao_juan) {
            override fun onBind(dialog: CustomDialog, v: View) {
                DialogDaTiJiaoJuanBinding.bind(v).apply {
                    // duration counts timer ticks, one per second since timerStart, and has been
                    // paused by the time this dialog opens.
                    tvDesc.text = "答对${zhengQue}题，答错${cuoWu}题，用时${DateTimeUtils.toTime(duration)}"
                    tvCuoTi.click {
                        dialog.dismiss()
                        reloadSourceToCuoTiChongLian()
                    }
                    tvGuanBi.click {
                        dialog.dismiss()
                        finish()
                    }
                }
            }
        })
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#77000000"))
    }

    override fun onDestroy() {
        super.onDestroy()
        timerDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initAdapter(){
        adapter = object : BindingRvAdapter<String, ItemDaTiXuanXiangBinding>(){

            override fun getItemBinding(parent: ViewGroup): ItemDaTiXuanXiangBinding {
                return ItemDaTiXuanXiangBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder, item: String) {
                val binding = holder.binding
                val entity = source[index]
                // True/false questions (typename 判断题) get no letter prefix; other types take the
                // letter at the option's position from abcText, for example position 1 gives the
                // second letter plus a dot.
                val pre = if(entity.typename!="判断题") abcText[holder.bindingAdapterPosition].toString() + "." else ""
                binding.tv.text = pre + Html.fromHtml(item, 0)
                // Before grading, only the user's picks are highlighted. After grading, options in
                // the right set get a tick and options in the wrong set get a cross, while the
                // rest stay plain.
                if(entity.answeringStatus == 0){
                    binding.iv.visibility = View.GONE
                    if(entity.tmpUserAnswerIdx.contains(holder.bindingAdapterPosition)){
                        ShapeViewUtils.setBackground(binding.lBg, Color.parseColor("#FFFDE4"))
                    } else
                        ShapeViewUtils.setBackground(binding.lBg, Color.parseColor("#FFFFFF"))
                } else if(entity.tmpAnswerRightIdx.contains(holder.bindingAdapterPosition)) {
                    binding.iv.visibility = View.VISIBLE
                    binding.iv.setImageResource(R.mipmap.icon_zhengque)
                    ShapeViewUtils.setBackground(binding.lBg, Color.parseColor("#FFFDE4"))
                } else if(entity.tmpAnswerWrongIdx.contains(holder.bindingAdapterPosition)) {
                    binding.iv.visibility = View.VISIBLE
                    binding.iv.setImageResource(R.mipmap.icon_cuowu)
                    ShapeViewUtils.setBackground(binding.lBg, Color.parseColor("#FFE9E9"))
                } else {
                    binding.iv.visibility = View.GONE
                    ShapeViewUtils.setBackground(binding.lBg, Color.parseColor("#FFFFFF"))
                }
            }

        }
            .apply {
                setOnClickListener2 { _, position ->
                    val item = source[index]
                    // Once a question has a status it is locked, and taps are ignored.
                    if(item.answeringStatus != 0) return@setOnClickListener2

                    // Tapping a picked option unpicks it. A decrypted answer longer than one
                    // character allows several picks, so with answer "AC", tapping 2 and then 0
                    // leaves [0, 2] after sorting. A single answer replaces the pick, so tapping 1
                    // and then 3 leaves [3].
                    if(item.tmpUserAnswerIdx.contains(position)) {
                        item.tmpUserAnswerIdx.remove(position)
                        item.tmpUserAnswerIdx.sort()
                    } else if(item.decryptAnswer().length>1) {
                        item.tmpUserAnswerIdx.add(position)
                        item.tmpUserAnswerIdx.sort()
                    } else {
                        item.tmpUserAnswerIdx = mutableListOf(position)
                    }
                    // Every row is redrawn, because a single-answer tap can clear the highlight on
                    // another row.
                    adapter.notifyDataSetChanged()
                }
            }

        binding.rv.adapter = adapter
    }

    private fun initDaTiKaAdapter(){
        daTiKaAdapter = object : BindingRvAdapter<GongWuYuanTiMuEntity, ItemDaTiKaBinding>(){

            override fun getItemBinding(parent: ViewGroup): ItemDaTiKaBinding {
                return ItemDaTiKaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }

            override fun onBind(holder: BaseBindingHolder, item: GongWuYuanTiMuEntity) {
                // Labels are 1-based, so position 0 shows "1".
                holder.binding.tv.text = (holder.bindingAdapterPosition + 1).toString()
                // Unanswered grey, right green, wrong red.
                val color = when (item.answeringStatus) {
                    1 -> "#2EB85C"
                    2 -> "#E53935"
                    else -> "#E6E9EF"
                }
                ShapeViewUtils.setBackground(holder.binding.tv, Color.parseColor(color))
            }

        }
            .apply {
                setOnClickListener2 { _, position ->
                    isShowDaTiKa = false
                    index = position
                    loadCurrentIndex()
                }
            }

        binding.rvDaTiKa.adapter = daTiKaAdapter
    }

    private fun loadCurrentIndex(){
        val item = source[index]
        // Hidden again so the previous question's page is not shown while the new HTML loads;
        // onPageFinished reveals it.
        binding.wvWenTi.visibility = View.GONE
        binding.rv.visibility = View.GONE

        binding.tvType.text = item.typename
        binding.tvShouCang.isSelected = item.isCollected
        binding.tvIndexCount.text = "（${index+1}/${source.size}）"
        binding.ivPrevious.isSelected = index > 0
        binding.ivNext.isSelected = index < source.size-1
        // Setting new option data rebinds rows against source[index], which has already been
        // updated for the new question.
        adapter.setNewData(item.decryptOptions())

        val html = item.decryptExplanation()

        // The correct answer is placed before the explanation in a TitleCenter paragraph, and
        // appendHeader styles that class at 18px.
        val answerText = "<p class=\"TitleCenter\">正确答案：${item.decryptAnswer()}</p>\n\n$html"

        binding.wvFenXi.loadDataWithBaseURL(null, answerText, "text/html", "UTF-8", null)

        binding.wvWenTi.loadDataWithBaseURL(null, item.decryptQuestion(), "text/html", "UTF-8", null)
    }

    /**
     * Runs after each page load: it adds a non-zoomable viewport, small grey body text and no text
     * selection, then strips inline image sizes so the injected CSS controls them. The flag
     * fitMax=true (explanation) caps images at full width without enlarging small ones, while
     * false (question) stretches every image to full width.
     */
    private fun WebView.appendHeader(fitMax :Boolean){
        evaluateJavascript(
            """
                    var head = document.getElementsByTagName('head')[0]
                    var meta = document.createElement('meta');
                    meta.setAttribute('name', 'viewport');
                    meta.setAttribute('content', 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no');
                    head.appendChild(meta);
                    
                    var style = document.createElement('style');
                    style.innerHTML = "body { margin: 10; padding: 0;  font-size: 13px; color: #666666; } img { ${if(fitMax) "max-width" else "width"}: 100%; } .TitleCenter {font-size: 18px; text-align: left;}";
                    head.appendChild(style);
                    document.documentElement.style.webkitUserSelect='none';
                    
                    var images = document.getElementsByTagName('img');
                    for (var i = 0; i < images.length; i++) {
                        var img = images[i];
                        img.removeAttribute('height');
                        img.removeAttribute('width');
                        img.removeAttribute('style');
                    }
                    """,null
        ) //缩放加载后的网页
    }

    /**
     * Asks the view model for the wrong-question set and continues in the callback. An empty
     * result ends the screen with a toast; otherwise each item's result is reset, the list
     * replaces source and the answer card, and the quiz restarts at index 0 with duration zeroed.
     */
    fun reloadSourceToCuoTiChongLian(){
        model.getData("错题重练", "", "", ""){
            if(it.isEmpty()){
                showToast("恭喜您，没有错题～\n已为您返回至上级页面")
                finish()
            } else {
                viewTitle = "错题重练"
                binding.tvTitle.text = viewTitle
                it.forEach { item -> item.resetResult() }
                source = it
                daTiKaAdapter.setNewData(source)
                index = 0
                loadCurrentIndex()

                duration = 0
                // The previous task was cancelled by the hand-in handler, so this schedules a
                // fresh one on the same Timer.
                timerStart()
            }
        }
    }

    /**
     * One Timer thread per activity, cancelled in onDestroy; task holds the latest scheduled tick
     * so it can be cancelled.
     */
    private val timer : Timer = Timer()
    private var task : TimerTask? = null

    /**
     * Elapsed seconds, changed only on the main thread by the posted tick, or reset by the
     * wrong-question reload.
     */
    var duration : Long = 0

    // 启动定时器
    fun timerStart(){
        binding.tvShiJian.text = DateTimeUtils.toTime(duration)
        // A TimerTask cannot be scheduled again after cancel, so each start builds a new one. Its
        // run executes on the Timer's own thread and posts the increment and label update to the
        // main thread through lifecycleScope.
        val task = object : TimerTask() {
            override fun run() {
                lifecycleScope.launch(Dispatchers.Main){
                    duration++
                    binding.tvShiJian.text = DateTimeUtils.toTime(duration)
                }
            }
        }
        this.task = task

        // The first tick comes after 1000 ms, then every 1000 ms.
        timer.schedule(task, 1_000, 1_000)
    }

    // 停止定时器
    private fun timerPause(){
        // Cancelling only the task keeps the Timer usable for a later timerStart.
        task?.cancel()
    }

    // 销毁定时器
    private fun timerDestroy(){
        task?.cancel()
        // After this the Timer accepts no new tasks, so it runs only from onDestroy.
        timer.cancel()
    }

}
