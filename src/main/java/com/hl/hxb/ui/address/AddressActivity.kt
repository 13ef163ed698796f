/*
 * Lets the user pick an address by searching Baidu place suggestions and resolving the chosen one
 * to a province. Text typed into the search view is sent as a suggestion request scoped to the
 * current city, and the suggestion listener refills mList, which backs the adapter. Tapping an
 * item reverse-geocodes its point. When the province arrives, the screen either posts it on RxBus
 * and closes or forwards it to AddressCauseActivity, depending on the launch type. The city starts
 * at a default and is replaced by the location fix once permission is granted, or by an RX_CITY
 * event.
 */
package com.hl.hxb.ui.address

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SearchView

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.huangl.permission.Permission
import com.android.huangl.permission.PermissionResult
import com.baidu.location.LocationClient
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.hl.hxb.R
import com.hl.hxb.adapter.AddressAdapter
import com.hl.hxb.bean.ConstantOther
import com.hl.hxb.base.BaseActivity
import com.hl.hxb.databinding.ActivityAddressBinding
import com.hl.hxb.klog.KLog
import com.hl.hxb.rxbus.RxBus
import com.hl.hxb.rxbus.RxEventEntity
import com.hl.hxb.rxbus.RxSubscriptions
import com.hl.hxb.utils.map.MapUtils
import com.hl.hxb.views.recycler.BaseRecyclerViewAdapter
import com.hl.hxb.views.recycler.RecycleViewDivider

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AddressActivity : BaseActivity() {
     /**
      * Created once in initView and reused for every item tap, and each tap installs a fresh
      * result listener on it.
      */
     internal lateinit var  mSearch:GeoCoder
     private lateinit var adapter: AddressAdapter
     internal var mList = ArrayList<SuggestionResult.SuggestionInfo>()
    private var mLocationClient: LocationClient? =null
    /**
     * Launch mode read from the FIRST_PARAM extra. A value of 0 returns the result through RxBus,
     * and any other value forwards to AddressCauseActivity.
     */
    internal var type: Int = 0
    /**
     * The city that scopes every suggestion request. It is overwritten by the location callback
     * and by RX_CITY events.
     */
    private var city: String = "北京市"
    private lateinit var binding: ActivityAddressBinding
    private var disposable: Disposable?=null
    override fun setContentView() {
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        super.initView()
        binding.qsTitleNavi
            ?.instance!!
            .setAutoFinish(this)
            .setTitleCenterText(resources.getString(R.string.txt_change_address))
        type = intent.getIntExtra(ConstantOther.FIRST_PARAM, 0)
        mSearch = GeoCoder.newInstance()
        binding.tvCity.setOnClickListener {
            toActivity(CityActivity::class.java)
        }
        binding.rlv
            ?.layoutManager= LinearLayoutManager(this)
        binding.rlv
            ?.addItemDecoration(RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1f), resources.getColor(R.color.line))
            )
        // The lateinit adapter must be assigned before the suggestion and location callbacks fire,
        // because both of them use it.
        adapter= AddressAdapter(this, mList, R.layout.item_address_adapter).also {
            it.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseRecyclerViewAdapter<Any>?, view: View?, position: Int) {
                    showDialog()
                    // The bundle is built from this captured item, not from mList, which a later
                    // suggestion answer may refill before the geocode reply arrives.
                    val suggestionInfo: SuggestionResult.SuggestionInfo = mList[position]
                    KLog.d("dsa0>"+suggestionInfo.city+"  >"+suggestionInfo.district+"  >"+suggestionInfo.address+"   >"
                            + suggestionInfo.key+"   >"+suggestionInfo.tag)
                    // Setting the listener on every tap replaces the previous one, so only the
                    // latest tap's position and suggestion receive the reverse-geocode answer.
                    mSearch.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                        override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {}
                        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                            dismissDialog()
                            val province = result?.addressDetail?.province
                            val cityName = result?.addressDetail?.city
                            val district = result?.addressDetail?.district
                            KLog.d("dsa1>"+province+"  >"+cityName+"  >"+district+"   >"+mList[position].pt.longitude + "   >"+mList[position].pt.latitude)
                            // A null result, or any error code other than NO_ERROR, ends here with
                            // a network toast and leaves the screen open. The dialog has already
                            // been dismissed above.
                            if (result == null || result.error !== SearchResult.ERRORNO.NO_ERROR) {
                                ToastUtils.showShort(R.string.toast_network_anomaly)
                                return
                            }
                            val bundle = Bundle()

                            // The receiver gets the province from the reverse geocode under
                            // FIRST_PARAM and the whole suggestion, as a Parcelable, under
                            // SECOND_PARAM.
                            bundle.putString(ConstantOther.FIRST_PARAM, result.addressDetail?.province)
                            bundle.putParcelable(ConstantOther.SECOND_PARAM, suggestionInfo)
                            // For example, if the screen was opened with no extra, type is 0, so
                            // the bundle is posted as RX_ADDRESS and this screen finishes.
                            if (type == 0) {
                                RxBus.getDefault()?.post(RxEventEntity(ConstantOther.RX_ADDRESS, bundle))
                                finish()
                            } else {
                                val intent = Intent(this@AddressActivity, AddressCauseActivity::class.java)
                                intent.putExtra(ConstantOther.FIRST_PARAM, bundle)
                                toActivity(intent)
                            }

                        }
                    })
                    KLog.d("     >"+(mList[position].pt == null))
                    // A suggestion without a point cannot be reverse-geocoded. The dialog shown at
                    // the start of the tap is closed and the user is asked for a more detailed
                    // address.
                    if (mList[position].pt == null) {
                        dismissDialog()
                        ToastUtils.showShort(R.string.toast_change_detail_address)
                        return
                    }
                    // Looks up the address around the suggestion's point within radius 500. The
                    // answer arrives in the onGetReverseGeoCodeResult listener set above.
                    mSearch.reverseGeoCode(ReverseGeoCodeOption()
                        .location(mList[position].pt)
                        .newVersion(1)
                        .radius(500))
                }
            })
        }
        binding.rlv
            ?.adapter=adapter
        mSuggestionSearch = SuggestionSearch.newInstance().also {
            it?.setOnGetSuggestionResultListener(listener)
        }
        // Both submitting and every text change send a request for the current city, so results
        // follow typing. Returning false keeps the SearchView's default handling.
        binding.search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    mSuggestionSearch
                        ?.requestSuggestion(SuggestionSearchOption()
                            .city(city)
                            .keyword(it))
                }
                return false
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    mSuggestionSearch
                        ?.requestSuggestion(SuggestionSearchOption()
                            .city(city)
                            .keyword(it))
                }
                return false
            }
        })
    }

    override fun initData() {
        super.initData()

        initPermission()
        // Receives every RxEventEntity. RX_CITY sets the label and the city used by later
        // searches, and RX_CHANGE_ADDRESS closes this screen.
        disposable= RxBus.getDefault()?.toObservable(RxEventEntity::class.java)?.subscribe(Consumer { rxEventEntity: RxEventEntity ->
            when (rxEventEntity.tpye) {
                ConstantOther.RX_CITY -> {
                    binding.tvCity.text=(rxEventEntity.`object` as String)
                    city = binding.tvCity.text.toString()
                }
                ConstantOther.RX_CHANGE_ADDRESS -> finish()
            }

        })
        RxSubscriptions.add(disposable)
    }

 /**
  * Property initializers run at construction, so this field and the listener below already exist
  * when initView attaches them, even though they are declared later.
  */
 private var mSuggestionSearch: SuggestionSearch?=null
     var listener: OnGetSuggestionResultListener =
         object : OnGetSuggestionResultListener {
             override fun onGetSuggestionResult(res: SuggestionResult?) {
                 // mList is the adapter's backing list, so it is changed in place and never
                 // replaced; an answer with no suggestions empties the list shown.
                 mList.clear()
                 res?.allSuggestions?.let {
                     mList.addAll(it) }
                 adapter.notifyDataSetChanged()
             }
         }


    private fun initLocation(){
        mLocationClient = LocationClient(this)

        // Each location fix replaces the city used for later searches and gives the adapter the
        // current position as startLatLng.
        MapUtils.initLocationOption(mLocationClient,0 ){ bdLocation ->
            city = bdLocation.city
            binding.tvCity?.text=city
            val locLatLng= LatLng(bdLocation.latitude, bdLocation.longitude)
            adapter.startLatLng = locLatLng
        }


    }
    private fun initPermission() {
        // Location starts only once ACCESS_FINE_LOCATION is granted. On denial a toast is shown
        // and the default or picked city stays in use.
        Permission.with(this)
            .addRequestCode(100)
            .addPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .addInterface(object : PermissionResult {
                override fun result(requestCode: Int) {
                    initLocation()
                }
                override fun faild(requestCode: Int) {
                    ToastUtils.showShort(R.string.toast_location_permission)
                }
            })
            .submit()
    }

    /**
     * Releases the bus subscription, stops location updates if the client was created, and
     * destroys the suggestion search.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxSubscriptions.remove(disposable)
        mLocationClient?.stop()
        mSuggestionSearch?.destroy()
    }
}
