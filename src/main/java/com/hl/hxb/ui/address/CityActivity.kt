/*
 * Lets the user pick a city from a location fix, a grouped list loaded from the server, or a
 * search over that list, then posts the chosen name as an RX_CITY event on RxBus and closes.
 * initView wires three lists: the grouped city list, a letter index that scrolls it, and a search
 * list filtered from rows already loaded. initData asks for location permission, which on success
 * starts a location client that fills tvCity, and also loads the city groups. mListCity is the
 * shared store: letter header rows of type 0 and city rows of type 1, with letter entries pointing
 * at header positions.
 */
package com.hl.hxb.ui.address

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.SearchView

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.huangl.permission.Permission
import com.android.huangl.permission.PermissionResult
import com.baidu.location.LocationClient
import com.blankj.utilcode.util.ToastUtils
import com.hl.hxb.R
import com.hl.hxb.adapter.CityAdapter
import com.hl.hxb.adapter.LetterAdapter
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.data.CityData
import com.hl.hxb.databinding.ActivityCityBinding
import com.hl.hxb.network.RetrofitClient
import com.hl.hxb.network.response.ApiObserver
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.service.ApiService
import com.hl.hxb.utils.map.MapUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class CityActivity : BaseActivity() {

    private lateinit var binding: ActivityCityBinding
    private lateinit var adapterCity: CityAdapter
    private lateinit var adapterSearchCity: CityAdapter
    private lateinit var adapterLetter: LetterAdapter
    private var mLocationClient: LocationClient? = null
    /**
     * Flat rows shown by rlvCity: header rows (type 0) carry the letter in firstCode, city rows
     * (type 1) carry the city in json.
     */
    private var mListCity = ArrayList<CityListData>()
    private var mListSearchCity = ArrayList<CityListData>()
    /**
     * Each entry holds the position in mListCity of its letter's header row, used for scrolling.
     */
    private var mListLetter = ArrayList<CityLetterListData>()

    override fun setContentView() {
        binding = ActivityCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.qsTitleNavi.getInstance()!!
            .setAutoFinish(this)
            .setTitleCenterText(resources.getString(R.string.txt_change_city))

        binding.lltCity.setOnClickListener {
            //发送消息到使用页面
            RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_CITY, binding.tvCity.text.toString()))
            finish()
        }

        binding.rlvCity.layoutManager = LinearLayoutManager(this)
        adapterCity = CityAdapter(this, mListCity, R.layout.item_city_adapter)
        adapterCity.setOnItemClickListener { _, _, position ->
            if (mListCity[position].type == 1) {
                //发送消息到使用页面
                RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_CITY, mListCity[position].json?.name))
                finish()
            }
        }
        binding.rlvCity.adapter = adapterCity

        binding.rlvLetter.layoutManager = LinearLayoutManager(this)
        adapterLetter = LetterAdapter(this, mListLetter, R.layout.item_letter_adapter)
        adapterLetter.setOnItemClickListener { _, _, position ->
            mListLetter[position].index?.let {
                (binding.rlvCity.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0)
            }
        }
        binding.rlvLetter.adapter = adapterLetter


        binding.rlvSearch.layoutManager = LinearLayoutManager(this)
        adapterSearchCity = CityAdapter(this, mListSearchCity, R.layout.item_city_adapter)
        adapterSearchCity.setOnItemClickListener { _, _, position ->
            if (mListSearchCity[position].type == 1) {
                //发送消息到使用页面
                RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_CITY, mListSearchCity[position].json?.name))
                finish()
            }
        }
        binding.rlvSearch.adapter = adapterSearchCity

        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                if (TextUtils.isEmpty(query)) {
                    binding.rlvSearch.visibility = View.GONE
                    binding.rlvCity.visibility = View.VISIBLE
                    binding.rlvLetter.visibility = View.VISIBLE
                } else {
                    binding.rlvSearch.visibility = View.VISIBLE
                    binding.rlvCity.visibility = View.GONE
                    binding.rlvLetter.visibility = View.GONE
                    // Rebuilt on each submit by a case-sensitive substring test on each city name.
                    mListSearchCity.clear()
                    for (it in mListCity) {
                        if (!TextUtils.isEmpty(it.json?.name)) {
                            if (it.json?.name?.indexOf(query!!) != -1) {
                                mListSearchCity.add(it)
                            }
                        }
                    }
                    adapterSearchCity.notifyDataSetChanged()
                }
                // Returning false lets SearchView also run its default submit handling.
                return false
            }

            // Typing alone does not filter; only a submit does.
            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })

    }

    override fun initData() {
        super.initData()
        // The city list loads whether or not location permission is granted.
        initPermission()
        getCitys()
    }

    private fun initPermission() {
        Permission.with(this)
            .addRequestCode(100)
            .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .addInterface(object : PermissionResult {
                override fun result(code: Int) {
                    //申请定位权限成功
                    initLocation()
                }

                override fun faild(code: Int) {
                    ToastUtils.showShort(R.string.toast_location_permission)
                }
            }).submit()

    }

    private fun initLocation() {
        mLocationClient = LocationClient(this)
        // The callback writes the located city name into tvCity, which is the value lltCity sends
        // when it is tapped.
        MapUtils.initLocationOption(mLocationClient, 0) { bdLocation ->
            binding.tvCity.text = bdLocation.city
        }
    }

    private fun getCitys() {
        RetrofitClient.getInstance().create(ApiService::class.java)
            .getAddress("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows the loading dialog at subscription; onFinish dismisses it.
                showDialog()
            }
            .subscribe(object : ApiObserver<CityData>(this.lifecycle) {
                override fun onSuccess(result: CityData?) {
                    super.onSuccess(result)
                    if (result != null) {
                        // mListCity.size is read before the header is added. For example, group A
                        // with 2 cities and group B with 1 give the rows [A, a1, a2, B, b1] and
                        // the letter entries A→0 and B→3.
                        result.forEach { bean ->
                            mListLetter.add(CityLetterListData(bean.firstCode, mListCity.size))
                            mListCity.add(CityListData(0, bean.firstCode))
                            bean.json?.forEach {
                                mListCity.add(CityListData(1, it))
                            }
                        }
                        adapterCity.notifyDataSetChanged()
                        adapterLetter.notifyDataSetChanged()
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissDialog()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client exists only after permission was granted, so it may still be null here.
        if (mLocationClient != null) {
            mLocationClient?.stop()
        }
    }
}
