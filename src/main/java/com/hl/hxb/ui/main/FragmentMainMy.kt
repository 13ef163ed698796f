/*
 * Shows the signed-in user's "my" page: a profile header, a point total, an order count, the saved
 * address, and rows that open other screens. initView wires every row to the single onClick
 * dispatcher and hides the point rows for role 1. initData loads the profile, checks the point
 * shop for role 2, and then subscribes to bus events that refresh or patch the page. The last
 * profile response is kept in infodata, which later clicks and the point-spend event read. Network
 * calls run on the io scheduler and deliver on the main thread through ApiObserver, which is built
 * with the fragment's lifecycle.
 */
package com.hl.hxb.ui.main

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.goodstar.base.hawk.HawkUtils
import com.hl.hxb.R
import com.hl.hxb.base.BaseFragment
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.data.CenterInfoData
import com.hl.hxb.data.IntegralShopData
import com.hl.hxb.data.LoginData
import com.hl.hxb.data.VersionData
import com.hl.hxb.databinding.FragmentMainMyBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.service.ApiService
import com.hl.hxb.ui.about.AboutActivity
import com.hl.hxb.ui.address.AddressActivity
import com.hl.hxb.ui.integral.IntegralActivity
import com.hl.hxb.ui.integral.IntegralShopActivity
import com.hl.hxb.ui.message.MessageActivity
import com.hl.hxb.ui.personal.PersonalActivity
import com.hl.hxb.utils.AppUtils
import com.hl.hxb.utils.GlideUtils
import com.hl.hxb.utils.MaterialDialogUtils
import com.hl.hxb.versions.Version_update
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class FragmentMainMy : BaseFragment(), View.OnClickListener {

    /**
     * Is lateinit, so any access before setContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainMyBinding
    /**
     * Holds the latest profile response and stays null until the first successful load. The head
     * row, the shop row and the point-spend event all read it.
     */
    private var infodata: CenterInfoData? = null
    /**
     * Is the bus subscription created in initData. It is added to RxSubscriptions there and
     * removed again in onDestroy.
     */
    private var disposable: Disposable? = null

    private var version: Version_update? = null

    override fun setContentView(): View? {
        // Inflates with the fragment's own layoutInflater and no parent. The root is returned for
        // BaseFragment to use as the content view.
        binding = FragmentMainMyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.lltIntegral.setOnClickListener(this)
        binding.cltHead.setOnClickListener(this)
        binding.cltAddress.setOnClickListener(this)
        binding.cltShop.setOnClickListener(this)
        binding.cltMessage.setOnClickListener(this)
        binding.cltVersion.setOnClickListener(this)
        binding.cltAbout.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)

        // For role 1, the points header and the shop row are hidden. Only role 2 later runs
        // integralShop, which can make the shop row visible.
        if (AppUtils.getRole() == 1){
            binding.lltIntegral.visibility = View.GONE
            binding.cltShop.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()

        // Also refreshes the address from the Hawk cache before the network call.
        centerInfo()
        if (AppUtils.getRole() == 2) {
            // Makes the shop row visible only if the first page of shop items is not empty.
            integralShop()
        }

        // If getDefault returns null, no subscription is made and disposable stays null. Events
        // are matched on the tpye field.
        disposable = RxBus.getDefault()?.toObservable(
            RxEventEntity::class.java
        )?.subscribe {
            when (it.tpye) {
                // A profile change triggers a full reload of the header.
                ConstantOther.RX_CHANGE_PERSONAL -> centerInfo()
                ConstantOther.RX_CONVERSION_COMMODITY -> {
                    var spentPoints = it.`object` as Int
                    // Patches the cached total locally instead of refetching. For example, a total
                    // of 500 and a payload of 120 display 380. The payload must be an Int, or the
                    // cast on the line above throws.
                    infodata?.integralTotal = infodata?.integralTotal!! - spentPoints
                    binding.tvIntegral.text = infodata?.integralTotal.toString()
                }
                // Reloads the login info, which rewrites the cache and then the address text.
                ConstantOther.GETUI_ADDRESS_APPLY_SUCCESS -> getLoginInfo()
            }
        }
        RxSubscriptions.add(disposable)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible again. A hide does nothing.
        if (!hidden) {
            centerInfo()
            getAddress()
        }

    }

    private fun getAddress() {
        // Reads the cached login data stored under HAWK_USER_INFO. When nothing is cached, the
        // address text is left unchanged.
        var loginData = HawkUtils.getInstance().getHawk<LoginData>(ConstantOther.HAWK_USER_INFO)

        loginData?.let {
            it.let {
                // Joins the label text with province, city, district and location in that order,
                // with no separators between them.
                var address = StringBuilder().append(resources.getString(R.string.txt_MyAddress)).append(it.info?.province).append(it.info?.city)
                    .append(it.info?.district)
                    .append(it.info?.location)
                binding.tvAddress.text = address.toString()
            }
        }
    }

    /**
     * 用户信息
     */
    private fun centerInfo() {
        // The cached address is shown at once, while the profile request is still in flight.
        getAddress()
        // Role 1 uses the merchantCenterInfo endpoint and any other role uses recyclerCenterInfo.
        // Both results fill the same views.
        if (AppUtils.getRole() == 1) {
            RetrofitClient.instance.create(ApiService::class.java)
                .merchantCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(object : ApiObserver<CenterInfoData>(lifecycle) {
                    override fun onSuccess(t: CenterInfoData?) {
                        super.onSuccess(t)
                        t?.let {
                            // Stored before the views are filled, so clicks and bus events after
                            // this point see the new data.
                            infodata = it
                            binding.tvName.text = it.name
                            binding.tvDes.text = it.synopsis
                            binding.tvIntegral.text = it.integralTotal.toString()
                            binding.tvOrder.text = it.orderCount
                            // Loads the avatar from the URL that AppUtils.getFileUrl builds from
                            // avatarId. The head mipmap is used both while loading and on error.
                            GlideUtils.instance.picShow(
                                activity!!,
                                AppUtils.getFileUrl(it.avatarId),
                                R.mipmap.i_img_head,
                                R.mipmap.i_img_head,
                                binding.imgHead
                            )
                        }

                    }

                    override fun onFailed(e: Throwable) {
                        super.onFailed(e)
                    }

                    override fun onFinish() {
                        super.onFinish()

                    }
                })
        } else {
            RetrofitClient.instance.create(ApiService::class.java)
                .recyclerCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { }
                .subscribe(object : ApiObserver<CenterInfoData>(lifecycle) {
                    override fun onSuccess(t: CenterInfoData?) {
                        super.onSuccess(t)
                        t?.let {
                            infodata = it
                            binding.tvName.text = it.name
                            binding.tvDes.text = it.synopsis
                            binding.tvIntegral.text = it.integralTotal.toString()
                            binding.tvOrder.text = it.orderCount
                            GlideUtils.instance.picShow(
                                activity!!,
                                AppUtils.getFileUrl(it.avatarId),
                                R.mipmap.i_img_head,
                                R.mipmap.i_img_head,
                                binding.imgHead
                            )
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

    }

    private fun getVersion() {
        RetrofitClient.instance.create(ApiService::class.java)
            .getVersion(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The progress dialog opens on subscribe and is closed in onFinish.
                showDialog()
            }
            .subscribe(object : ApiObserver<VersionData>(lifecycle) {
                override fun onSuccess(t: VersionData?) {
                    super.onSuccess(t)
                    t?.let {
                        // Version names are compared number by number ("1.0.9" < "1.0.10"). The
                        // prompt appears only when the installed version is the older one.
                        val mine = com.blankj.utilcode.util.AppUtils.getAppVersionName().split(".").map { n -> n.toIntOrNull() ?: 0 }
                        val theirs = it.version.split(".").map { n -> n.toIntOrNull() ?: 0 }
                        // For example, installed "1.2" against server "1.2.1" pads to [1,2,0] and
                        // [1,2,1]. The first unequal pair gives -1, so the prompt shows. A
                        // non-numeric part counts as 0.
                        val order = (0 until maxOf(mine.size, theirs.size))
                            .map { i -> mine.getOrElse(i) { 0 }.compareTo(theirs.getOrElse(i) { 0 }) }.firstOrNull { c -> c != 0 } ?: 0
                        if (order < 0) {
                            // The confirm button builds a Version_update with the server data. The
                            // cancel lambda is empty, so cancelling only closes the dialog.
                            MaterialDialogUtils.dialogPosOrNeg(activity!!, "有新版本，是否更新？", "确定", "我再想想", R.layout.dialog_pos_neg,
                                { Version_update(activity!!, it) }
                            ) {}
                        }
                    }
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                }

                override fun onFinish() {
                    super.onFinish()
                    // Runs whether the request succeeded or failed, so the dialog opened on
                    // subscribe is always closed.
                    dismissDialog()
                }
            })
    }

    /**
     * Refetches the login data and overwrites the cached copy that getAddress reads.
     */
    private fun getLoginInfo() {
        RetrofitClient.instance.create(ApiService::class.java)
            .getLoginInfo(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : ApiObserver<LoginData>(lifecycle) {
                override fun onSuccess(t: LoginData?) {
                    super.onSuccess(t)
                    t?.let {
                        // Must be saved before getAddress runs, because getAddress reads only from
                        // the cache.
                        HawkUtils.getInstance().putHawk(ConstantOther.HAWK_USER_INFO, it)
                        getAddress()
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

    override fun onClick(v: View) {
        // Compares the clicked view against each bound view, so only views registered in initView
        // match.
        when (v) {
            binding.cltHead -> {
                // Does nothing until the profile has loaded.
                if (infodata != null) {
                    var intent = Intent(activity, PersonalActivity::class.java)
                    // The cast succeeds only if CenterInfoData implements Serializable. Otherwise
                    // it throws ClassCastException.
                    intent.putExtra(ConstantOther.FIRST_PARAM, infodata as Serializable)
                    toActivity(intent)
                }
            }
            binding.lltIntegral -> {
                toActivity(IntegralActivity::class.java)
            }
            binding.cltAddress -> {
                var intent = Intent(activity!!, AddressActivity::class.java)
                // Passes 1 as the first parameter to AddressActivity.
                intent.putExtra(ConstantOther.FIRST_PARAM, 1)
                toActivity(intent)
            }
            binding.cltShop -> {
                var intent = Intent(activity, IntegralShopActivity::class.java)
                // Passes the current point total, or null if the profile has not loaded yet.
                intent.putExtra(ConstantOther.FIRST_PARAM, infodata?.integralTotal as Serializable?)
                toActivity(intent)
            }
            binding.cltMessage -> {
                toActivity(MessageActivity::class.java)
            }
            binding.cltVersion -> {
                // The update check runs only on demand from this row, never automatically.
                getVersion()
            }
            binding.cltAbout -> {
                toActivity(AboutActivity::class.java)
            }
            binding.tvLogout -> {
                MaterialDialogUtils.dialogPosOrNeg(activity!!, "是否退出登录？", "确定", "我再想想", R.layout.dialog_pos_neg,
                    {
                        // The confirm button clears the login through AppUtils and closes the host
                        // activity. Cancel does nothing.
                        AppUtils.exitLogin()
                        activity?.finish()
                    }
                ) {}
            }
        }
    }

    private fun integralShop() {

        // Requests page 1 with 10 items, passing the current time formatted by TimeUtils' default
        // pattern.
        RetrofitClient.instance.create(ApiService::class.java).integralShop(
            1, 10,
            TimeUtils.millis2String(System.currentTimeMillis())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { }
            .subscribe(object : ApiObserver<IntegralShopData>(lifecycle) {
                override fun onSuccess(t: IntegralShopData?) {
                    super.onSuccess(t)
                    // The response is used only to decide visibility. An empty or null result
                    // leaves the row as it is.
                    if (t != null && t.size > 0) {
                        binding.cltShop.visibility = View.VISIBLE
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

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the bus subscription added in initData.
        RxSubscriptions.remove(disposable)
    }
}
