/*
 * Hosts the main screen, where four bottom tabs switch the fragment shown in the frMain container.
 * Which fragment a tab gets depends on the stored role and audit status. initView reveals the shop
 * tabs, wires the clicks and reads the cached profile. initData then subscribes to the bus, shows
 * the first tab and starts two network calls. getLoginInfo stores the fresh profile, then either
 * redraws the first tab or leaves for NoIdentityActivity, and identity push events on the RxBus
 * rerun it until onDestroy drops the subscription.
 */
package com.hl.hxb.ui.main

import android.view.KeyEvent
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.goodstar.base.hawk.HawkUtils
import com.hl.hxb.R
import com.hl.hxb.base.AppManager
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.base.BaseFragment
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.LoginData
import com.hl.hxb.databinding.ActivityMainBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.ui.apply.NoIdentityActivity
import com.hl.hxb.ui.commodity.FragmentMainCommodityOrder
import com.hl.hxb.ui.order.FragmentMainOrder
import com.hl.hxb.ui.order.FragmentMainShopOrder
import com.hl.hxb.ui.salvage.FragmentMainSalvageOrder
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.SpAloneUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * 新的首页
 */
class MainActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in setContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding :ActivityMainBinding
    /**
     * Starts at 0, so the first back press always falls outside the 2000 ms window and only shows
     * the toast.
     */
    private var exitTime:Long=0 //点击退出记录时间
    private var disposable: Disposable?=null 

    private var loginData:LoginData?=null //个人资料

    /**
     * Each tab fragment is built once with the activity and reused, so switching tabs hands the
     * same instance to showFragment again.
     */
    private var orderFragment=FragmentMainOrder() //VIP用户的订单
    private var shopOrderFragment=FragmentMainShopOrder() //商家的订单
    private var shopCommodityFragment=FragmentMainCommodityOrder() //商家的贱卖
    private var shopSalvageFragment=FragmentMainSalvageOrder() //商家的出手

    private var myFragment=FragmentMainMy() //我的

    /**
     * Shared by tabs 0 to 2 whenever the audit status is 0, and also the fallback for an unknown
     * position.
     */
    private var underReviewFragment=FragmentUnderReview() //未拿到身份证正在审核

    override fun initView() {
        super.initView()
        // The shop and salvage tabs keep their layout visibility unless the role is 1, but their
        // click listeners are attached regardless.
        if (AppUtils.getRole() == 1){
            binding.tvShop.visibility=View.VISIBLE
            binding.tvSalvage.visibility=View.VISIBLE
        }
        binding.tvOrder.setOnClickListener(this)
        binding.tvShop.setOnClickListener(this)
        binding.tvSalvage.setOnClickListener(this)
        binding.tvMy.setOnClickListener(this)
        // Profile cached under HAWK_USER_INFO, which getLoginInfo also writes; with none stored,
        // the session is ended through AppUtils.exitLogin and the activity finishes.
        loginData = HawkUtils.getInstance().getHawk(ConstantOther.HAWK_USER_INFO) as LoginData?
        if (loginData == null) {
            AppUtils.exitLogin()
            finish()
        }
    }

    override fun initData() {
        super.initData()
        AppUtils.checkNotification(this) //检测通知状态
        // The bus is subscribed before the requests start, so identity events that arrive
        // meanwhile still trigger a refresh; the first tab is drawn from cached values and redrawn
        // if getLoginInfo reports status 1.
        initRxBus()
        selectStatus(0)
        getLoginInfo()
        signin() //app登录
    }

    override fun setContentView() {
        binding=ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }


    /**
     * Maps each tab view to its index; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        when(v){
            binding.tvOrder -> selectStatus(0) //订单
            binding.tvShop -> selectStatus(1) //商涤
            binding.tvSalvage -> selectStatus(2) //出手
            binding.tvMy -> selectStatus(3) //我的
        }
    }

    //0订单 1商涤 2出手 3我的
    private fun selectStatus(status:Int){
        // Each branch marks exactly one tab as selected, clears the other three, then shows that
        // tab's fragment under its own tag.
        when(status){
            0->{
                binding.tvOrder.isSelected=true
                binding.tvShop.isSelected=false
                binding.tvSalvage.isSelected=false
                binding.tvMy.isSelected=false
                when{
                    // status is always 0 in this branch, so only the audit status picks the tag;
                    // the fragment still comes from getTabFragment.
                    AppUtils.getAuditStatus()==0&& status!=3 ->{
                        //审核未通过也显示
                        showFragment(getTabFragment(0),"tv_main_underReview",binding.frMain.id)
                    }
                    else -> showFragment(getTabFragment(0), "tv_main_tab", binding.frMain.id)
                }
            }
            1->{
                binding.tvOrder.isSelected=false
                binding.tvShop.isSelected=true
                binding.tvSalvage.isSelected=false
                binding.tvMy.isSelected=false
                showFragment(getTabFragment(1),"tv_main_shop",binding.frMain.id)
            }
            2->{
                binding.tvOrder.isSelected=false
                binding.tvShop.isSelected=false
                binding.tvSalvage.isSelected=true
                binding.tvMy.isSelected=false
                showFragment(getTabFragment(2),"tv_main_salvage",binding.frMain.id)
            }
            else->{
                // Any status other than 0, 1 or 2 lands here and opens the personal tab.
                binding.tvOrder.isSelected=false
                binding.tvShop.isSelected=false
                binding.tvSalvage.isSelected=false
                binding.tvMy.isSelected=true
                showFragment(getTabFragment(3),"main_my",binding.frMain.id)
            }
        }
    }

    //根据Tab的Position获取Fragment
    private fun getTabFragment(position:Int): BaseFragment {
        // Audit status 0 overrides every tab except position 3, so the personal tab stays
        // reachable. For example, audit 0 with position 2 gives underReviewFragment; audit 1, role
        // 1, position 0 gives shopOrderFragment; audit 1, role 0, position 0 gives orderFragment.
        return when {
            AppUtils.getAuditStatus()==0&& position!=3 ->{
                //审核未通过也显示
                underReviewFragment
            }
            else -> when(position){
                0->{ //根据角色判断hone页用什么
                    if (AppUtils.getRole()==1){
                        shopOrderFragment
                    } else {
                        orderFragment
                    }
                }
                1->{ shopCommodityFragment }//贱卖
                2->{ shopSalvageFragment }//出手
                3->{ myFragment } //我的
                else ->underReviewFragment
            }
        }

    }


    //App登录
    private fun signin() {
        // The sign-in request is sent with a null argument on the IO scheduler and handled on the
        // main thread; the overrides only call through to ApiObserver, so no result is kept.
        RetrofitClient.instance.create(ApiService::class.java)
            .signin(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { //任意线程
               }
            .subscribe(object : ApiObserver<Any>(lifecycle) {
                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)

                }
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)

                }

                override fun onFinish() {
                    super.onFinish()

                }
            })
    }



    //获取用户数据
    private fun getLoginInfo() {
        // Uses the same threading as signin; the reply is the profile that drives caching and
        // routing below.
        RetrofitClient.instance.create(ApiService::class.java)
            .getLoginInfo(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { //任意线程
               }
            .subscribe(object : ApiObserver<LoginData>(lifecycle) {
                override fun onSuccess(t: LoginData?) {
                    super.onSuccess(t)
                    // A null profile changes nothing, so the cache, the stored role and the
                    // current tab stay as they were.
                    if (t!=null){
                        HawkUtils.getInstance().putHawk(ConstantOther.HAWK_USER_INFO,t)
                        SpAloneUtils.put(ConstantOther.KEY_ROLE,t.role) //0普通用户 1店铺
                        SpAloneUtils.put(ConstantOther.KEY_AUDIT_STATUS,t.auditStatus) //1已审核通过 2未通过
                         
                        // Status 1 redraws the first tab with the newly stored role and audit
                        // status, and status 2 leaves for NoIdentityActivity and closes this
                        // screen. Any other value keeps the current tab.
                        if (t.auditStatus==1){
                            selectStatus(0)
                        } else if (t.auditStatus==2){
                            toActivity(NoIdentityActivity::class.java)
                            finish()
                        }
                    }
                }
                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                }

                override fun onFinish() {
                    super.onFinish()

                }
            })
    }



    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit the app. A press at 10000 ms shows the toast
            // and records the time; a press at 11500 ms gives 1500, which is not over 2000, so it
            // calls AppExit.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort(R.string.toast_logout_app)
                exitTime = System.currentTimeMillis()
            } else {
                AppManager.instance.AppExit()
            }
            // Returning true consumes the back key, so the default handling never runs for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    //来自广播处理
    private fun initRxBus() {
        // The three identity-application event types refetch the profile, so the tab content and
        // routing follow the new audit status; all other types are ignored.
        disposable = RxBus.default?.toObservable(RxEventEntity::class.java)?.subscribe {t: RxEventEntity ->
            when (t.tpye) {
                ConstantOther.GETUI_USER_IDENTITY_APPLY_SUCCESS, ConstantOther.GETUI_USER_IDENTITY_APPLY_FAIL, ConstantOther.GETUI_USER_IDENTITY_APPLY_DELETE-> {
                    getLoginInfo()
                }
            }
        }
        RxSubscriptions.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the bus subscription registered in initRxBus, so later identity events no longer
        // call getLoginInfo for this destroyed screen.
        RxSubscriptions.remove(disposable)
    }


}
