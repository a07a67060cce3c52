/*
 * Lets a farmer record a plot of farmland, or edit the saved one when SvrConf.IsLand is true. The
 * user picks a five-level area chain from province to village and a crop from one shared wheel
 * picker, types a size, uploads a certificate photo and taps four corners on an AMap map to frame
 * the land. Area and crop lists come from AddFarmlandPresenter and return through the
 * AddFarmlandView callbacks, and choosing a village geocodes the joined area names into
 * searchPoint. Saving is validated in addLand, then the map is screenshotted and uploaded, and
 * that upload's result in getUrl builds and sends AddLandPost or UpdateLandPost. The success
 * callbacks close the screen.
 */
package com.telrero.jushouhuo.farmer.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityAddFarmlandBinding;
import com.telrero.jushouhuo.farmer.home.bean.AddLandPost;
import com.telrero.jushouhuo.farmer.home.bean.AddLandRangePost;
import com.telrero.jushouhuo.farmer.home.bean.ChildAreaModel;
import com.telrero.jushouhuo.farmer.home.bean.CropList;
import com.telrero.jushouhuo.farmer.home.bean.LandAreaPost;
import com.telrero.jushouhuo.farmer.home.bean.UpdateLandPost;
import com.telrero.jushouhuo.farmer.home.presenter.AddFarmlandPresenter;
import com.telrero.jushouhuo.farmer.home.util.LatlngUtils;
import com.telrero.jushouhuo.farmer.home.view.AddFarmlandView;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmer.order.adapter.MapInfoWinAdapter;
import com.telrero.jushouhuo.farmer.order.service.GlideEngine;
import com.telrero.jushouhuo.farmer.utils.ConstantUtils;
import com.telrero.jushouhuo.farmer.utils.FileUpUtils;
import com.telrero.jushouhuo.libbase.mvp.BaseMapActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.telrero.jushouhuo.libbase.utils.SvrConf;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddFarmlandActivity extends BaseMapActivity<AddFarmlandPresenter> implements View.OnClickListener, AddFarmlandView, GeocodeSearch.OnGeocodeSearchListener {
    ActivityAddFarmlandBinding addFarmlandBinding;
    private OptionPicker picker;
    private ChildAreaModel childAreaModel;
    /**
     * level holds the area depth "1" to "5" last requested; the picked listener reads it through
     * updateText to decide which name and id the chosen ChildAreaModel fills.
     */
    private String level, provinceName, cityName, regionName, townletName, villageName;
    /**
     * Ids of the chosen area chain, where 0 means not chosen; updateText resets every deeper id to
     * 0 when a higher level changes, so villageId != 0 in addLand means the whole chain is set.
     */
    private long provinceId, cityId, regionId, townletId, villageId;
    private CropList cropList;
    /**
     * Stays 0 until a crop is picked or loaded by initInfo, and addLand refuses to save while it
     * is 0.
     */
    private int cropId = 0;
    private String cropName, landSize;
    private String imgPath;
    private LandAreaPost landAreaPost;
    private PolygonOptions polygonOptions;
    private AddLandRangePost landRangePost;
    private MarkerOptions markerOption;
    /**
     * latLngList holds the map corners and is replaced by the result of LatlngUtils.mapAll once
     * four exist. landRangePostList keeps the same points in the order they were tapped, and it is
     * what gets sent as land_range.
     */
    private List<LatLng> latLngList = new ArrayList<>();
    private List<AddLandRangePost> landRangePostList = new ArrayList<>();
    private MyLocationStyle mLocationStyle;
    private LatLng latLng;
    /**
     * True while the frame button is active, so map taps add corners; it turns false by itself
     * after the fourth tap.
     */
    private Boolean isFrame = false;
    private GeocodeSearch geocoderSearch;
    private String address;
    /**
     * Coordinates geocoded from the chosen village address; addLand rejects a frame whose centre
     * is 10 km or more away from this point.
     */
    private LatLng searchPoint;

    /**
     * Both posts exist from the start, so the certificate URL can be stored in each before the
     * save decides which one to send.
     */
    private AddLandPost addLandPost = new AddLandPost();
    private UpdateLandPost updateLandPost = new UpdateLandPost();

    @Override
    protected AddFarmlandPresenter createPresenter() {
        return new AddFarmlandPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        addFarmlandBinding = ActivityAddFarmlandBinding.inflate(getLayoutInflater());
        return addFarmlandBinding.getRoot();
    }

    @Override
    protected void initData() {
        level = "1";
        landAreaPost = new LandAreaPost();
        //初始化地址搜索
        try {
            // GeocodeSearch's constructor declares AMapException; it is rethrown unchecked so a
            // failure propagates instead of leaving geocoderSearch null for the later village
            // lookup.
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        geocoderSearch.setOnGeocodeSearchListener(this);

        addFarmlandBinding.ivBackFarmland.setOnClickListener(this);
        addFarmlandBinding.ivFrameFarmland.setOnClickListener(this);
        addFarmlandBinding.lyAddFarmland.rlProvince.setOnClickListener(this);
        addFarmlandBinding.lyAddFarmland.rlCity.setOnClickListener(this);
        addFarmlandBinding.lyAddFarmland.rlRegion.setOnClickListener(this);
        addFarmlandBinding.lyAddFarmland.rlTownlet.setOnClickListener(this);
        addFarmlandBinding.lyAddFarmland.rlVillage.setOnClickListener(this);
        addFarmlandBinding.lyAddFarmland.rlCrop.setOnClickListener(this);
        addFarmlandBinding.lyAddFarmland.rlUpload.setOnClickListener(this);
        addFarmlandBinding.lyAddFarmland.tvSaveLand.setOnClickListener(this);
        addFarmlandBinding.slide.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        MapInfoWinAdapter adapter = new MapInfoWinAdapter(this);
        addFarmlandBinding.mapAdd.getMap().setInfoWindowAdapter(adapter);
        // One picker serves the five area levels and the crop list; each response replaces its
        // data and its picked listener before showing it.
        picker = new OptionPicker(this);
        picker.setBodyWidth(500);
        picker.setDefaultPosition(0);
        //地图加载完成
        addFarmlandBinding.mapAdd.getMap().setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                // In edit mode the saved corners are drawn and the form is filled from the stored
                // land; in add mode only the button text changes. Both modes then enable framing
                // through drawMap.
                if (SvrConf.IsLand) {
                    mLocationStyle = new MyLocationStyle();
                    // The location layer locates every 10000 ms with its icon hidden and a
                    // transparent circle, so it does not cover the drawn land; it follows the
                    // device without moving the camera, which stays on the land.
                    mLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
                    mLocationStyle.interval(10000);
                    mLocationStyle.showMyLocation(false);//隐藏指出当前位置的图标
                    mLocationStyle.strokeColor(Color.TRANSPARENT);
                    mLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
                    mLocationStyle.strokeWidth(1);
                    addFarmlandBinding.mapAdd.getMap().setMyLocationStyle(mLocationStyle);
                    //画圈
                    loadMap();
                    addFarmlandBinding.lyAddFarmland.tvSaveLand.setText("修改耕地信息");
                    initInfo();
                } else {
                    addFarmlandBinding.lyAddFarmland.tvSaveLand.setText("添加耕地信息");
                }
                drawMap();
            }
        });
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(mActivity).fitsSystemWindows(false).transparentStatusBar()
                .statusBarDarkFont(true).navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true).hideBar(BarHide.FLAG_SHOW_BAR).init();
        // The top spacer view is given the status bar's height, so with the transparent status bar
        // the content below it starts under the bar rather than behind it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) addFarmlandBinding.viewTop.getLayoutParams();
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        addFarmlandBinding.viewTop.setLayoutParams(params);
    }

    /**
     * Turns on the location layer and installs the tap handler that collects corners while isFrame
     * is set. The first three taps only add azure corner markers; the fourth reorders the points
     * with LatlngUtils.mapAll, draws them as a filled polygon with an orange centre marker, and
     * switches framing off.
     */
    private void drawMap() {
        addFarmlandBinding.mapAdd.getMap().setMyLocationEnabled(true);// 可触发定位并显示定位层
        //四个点画圈
        addFarmlandBinding.mapAdd.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (isFrame) {
                    addMarkersToMap(latLng, false);
                    landRangePost = new AddLandRangePost();
                    landRangePost.setLat(latLng.latitude);
                    landRangePost.setLng(latLng.longitude);
                    landRangePostList.add(landRangePost);
                    latLngList.add(latLng);
                    // With three points stored, the fourth tap makes the size 4 here; because
                    // isFrame is then cleared, a fifth tap adds nothing until the frame button is
                    // pressed again, which also clears the map and both lists.
                    if (latLngList.size() == 4) {
                        latLngList = LatlngUtils.mapAll(latLngList);
                        polygonOptions = new PolygonOptions();
                        polygonOptions.addAll(latLngList);
                        polygonOptions.strokeWidth(5).strokeColor(getColor(R.color.color_frame)).fillColor(getColor(R.color.color_bg_frame));
                        addFarmlandBinding.mapAdd.getMap().addPolygon(polygonOptions);
                        //在各点的中心添加标记
                        addMarkersToMap(LatlngUtils.getPointsCenter(latLngList), true);

                        isFrame = false;
                        addFarmlandBinding.ivFrameFarmland.setImageResource(R.mipmap.icon_frame);
                    }
                }
            }
        });
    }

    @Override
    protected MapView getViewMap() {
        return addFarmlandBinding.mapAdd;
    }

    @Override
    protected Boolean isShowMyLocation() {
        // True only in add mode; in edit mode loadMap centres the camera on the saved land.
        return !SvrConf.IsLand;
    }

    @Override
    public void onClick(View view) {
        if (view == addFarmlandBinding.ivBackFarmland) {
            finish();
        } else if (view == addFarmlandBinding.ivFrameFarmland) {
            if (isFrame) {
                isFrame = false;
                addFarmlandBinding.ivFrameFarmland.setImageResource(R.mipmap.icon_frame);
            } else {
                isFrame = true;
                addFarmlandBinding.ivFrameFarmland.setImageResource(R.mipmap.icon_frame_select);
                addFarmlandBinding.mapAdd.getMap().clear();
                latLngList.clear();
                landRangePostList.clear();
            }
        } else if (view == addFarmlandBinding.lyAddFarmland.rlProvince) {
            // Each area row sets level before its request, because the picked listener in
            // getChildArea reads level to know which field the choice fills. The province list is
            // requested with parent id "0".
            level = "1";
            picker.setTitle("请选择所在省");
            mPresenter.getChildArea("0", "1");
        } else if (view == addFarmlandBinding.lyAddFarmland.rlCity) {
            // Lower levels open only when the level above shows a name, and they request the
            // children of that level's id; for example, the city list is requested for provinceId.
            if (!TextUtils.isEmpty(addFarmlandBinding.lyAddFarmland.tvProvince.getText().toString().trim())) {
                level = "2";
                picker.setTitle("请选择所在市");
                mPresenter.getChildArea(provinceId + "", "2");
            }
        } else if (view == addFarmlandBinding.lyAddFarmland.rlRegion) {
            if (!TextUtils.isEmpty(addFarmlandBinding.lyAddFarmland.tvCity.getText().toString().trim())) {
                level = "3";
                picker.setTitle("请选择所在区");
                mPresenter.getChildArea(cityId + "", "3");
            }
        } else if (view == addFarmlandBinding.lyAddFarmland.rlTownlet) {
            if (!TextUtils.isEmpty(addFarmlandBinding.lyAddFarmland.tvRegion.getText().toString().trim())) {
                level = "4";
                picker.setTitle("请选择所在镇");
                mPresenter.getChildArea(regionId + "", "4");
            }
        } else if (view == addFarmlandBinding.lyAddFarmland.rlVillage) {
            if (!TextUtils.isEmpty(addFarmlandBinding.lyAddFarmland.tvTownlet.getText().toString().trim())) {
                level = "5";
                picker.setTitle("请选择所在村");
                mPresenter.getChildArea(townletId + "", "5");
            }
        } else if (view == addFarmlandBinding.lyAddFarmland.rlCrop) {
            picker.setTitle("请选择作物类型");
            mPresenter.getCropList();
        } else if (view == addFarmlandBinding.lyAddFarmland.tvSaveLand) {
            addLand();
        } else if (view == addFarmlandBinding.lyAddFarmland.rlUpload) {
            // One gallery image is picked. Its path is kept in imgPath for display after the
            // upload, while a compressed copy made from its real path is what gets uploaded as
            // type 1, the certificate.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)// 最大图片选择数量
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            imgPath = result.get(0).getPath();
                            //压缩图片
                            Luban.with(mContext)
                                    .load(result.get(0).getRealPath())                     //传人要压缩的图片
                                    .setCompressListener(new OnCompressListener() { //设置回调
                                        @Override
                                        public void onSuccess(File file) {
                                            //通过接口上传图片
                                            mPresenter.getUrl(FileUpUtils.getPart(file.getPath()), 1);
                                        }

                                        // A compression error leaves the certificate as it was, so
                                        // addLand keeps refusing to save until an upload succeeds
                                        // or a stored certificate exists.
                                        @Override
                                        public void onError(Throwable throwable) {

                                        }

                                        @Override
                                        public void onStart() { }
                                    }).launch();
                        }
                        @Override
                        public void onCancel() {}
                    });
        }
    }

    //确定保存
    private void addLand() {
        // Checks run in this order and the first failure shows its toast and stops: area chain
        // down to village, crop, size text, exactly four range points, certificate URL, and frame
        // centre within 10000 m of searchPoint. Nothing is sent from here; passing every check
        // only starts the permission request that leads to the screenshot upload.
        if (villageId != 0) {    //选择好所在省/市/县/镇/村
            if (cropId != 0) {     //选择好作物类型
                landSize = addFarmlandBinding.lyAddFarmland.etLandSize.getText().toString().trim();
                // landSize is later parsed as a double in getUrl; for example "2.5" passes here,
                // while "" and "." are refused.
                if (!TextUtils.isEmpty(landSize) && !".".equals(landSize)) {   //输入了耕地大小 (a lone "." is no size)
                    if (landRangePostList.size() == 4) {      //画好四点移动地图
                        // The camera is moved to the frame centre at zoom 18 before the remaining
                        // checks, so the screenshot taken after them shows the land.
                        addFarmlandBinding.mapAdd.getMap().moveCamera(
                                CameraUpdateFactory.newLatLngZoom(LatlngUtils.getPointsCenter(latLngList), 18));
                        if (!TextUtils.isEmpty(addLandPost.getLand_certificate())) {  //上传了土地证书图片
                            // calculateLineDistance gives metres: a frame centre 12 km from the
                            // geocoded village point gives 12000, which is not below 10000, so the
                            // save is refused.
                            if (AMapUtils.calculateLineDistance(searchPoint, LatlngUtils.getPointsCenter(latLngList)) < 10000) {
                                //截图并上传地图
                                checkInitPermission();
                            } else {
                                ToastUtils.showLong("当前耕地圈地与选择的省市县镇村差距过大");
                            }
                        } else {
                            ToastUtils.showLong("请选择上传土地证书");
                        }
                    } else {
                        ToastUtils.showLong("请先在地图上进行4点耕地标注圈地");
                    }
                } else {
                    ToastUtils.showLong("请输入耕地大小");
                }
            } else {
                ToastUtils.showLong("请先选择作物类型");
            }
        } else {
            ToastUtils.showLong("请先选择所在区域");
        }
    }

    //动态申请（音频，视频，图片的动态权限）权限
    private void checkInitPermission() {
        // Asks for the media read permissions. Only when all of them are granted is the map
        // screenshotted and uploaded as type 2, which triggers the actual save in getUrl. A
        // partial grant does nothing, and a permanent denial opens the app's permission settings
        // page.
        XXPermissions.with(this)
                .permission(Permission.READ_MEDIA_IMAGES)
                .permission(Permission.READ_MEDIA_VIDEO)
                .permission(Permission.READ_MEDIA_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            addFarmlandBinding.mapAdd.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
                                @Override
                                public void onMapScreenShot(Bitmap bitmap) {
                                    //通过接口上传图片
                                    mPresenter.getUrl(FileUpUtils.getPartBitmap(bitmap), 2);
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        }
                    }
                });
    }

    /**
     * Rebuilds the saved frame from SvrConf.LatLngList. Each point gets an azure marker and is
     * added to both lists; the polygon, the orange centre marker and an animated camera move at
     * zoom 18 follow, matching what drawMap does after a fourth tap. addLand's four-point check
     * passes for this frame only if the saved list holds exactly four points.
     */
    private void loadMap() {
        for (int i = 0; i < SvrConf.LatLngList.size(); i++) {
            latLng = new LatLng(SvrConf.LatLngList.get(i).latitude, SvrConf.LatLngList.get(i).longitude);
            latLngList.add(latLng);
            addMarkersToMap(latLng, false);
            landRangePost = new AddLandRangePost();
            landRangePost.setLat(latLng.latitude);
            landRangePost.setLng(latLng.longitude);
            landRangePostList.add(landRangePost);
        }
        latLngList = LatlngUtils.mapAll(latLngList);
        polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngList);
        polygonOptions.strokeWidth(5).strokeColor(getColor(R.color.color_frame)).fillColor(getColor(R.color.color_bg_frame));
        addFarmlandBinding.mapAdd.getMap().addPolygon(polygonOptions);
        //在各点的中心添加标记
        addMarkersToMap(LatlngUtils.getPointsCenter(latLngList), true);
        //自动移动地图
        addFarmlandBinding.mapAdd.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(LatlngUtils.getPointsCenter(latLngList), 18));
    }

    /**
     * Centre markers are orange and show their info window. Corner markers are azure with no
     * window.
     */
    private void addMarkersToMap(LatLng latLng, Boolean isCenter) {
        if (isCenter) {
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))
                    .position(latLng).title("我的耕地").snippet("我的耕地").draggable(true);
            addFarmlandBinding.mapAdd.getMap().addMarker(markerOption).showInfoWindow();
        } else {
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                    .position(latLng).draggable(true);
            addFarmlandBinding.mapAdd.getMap().addMarker(markerOption).hideInfoWindow();
        }
    }

    @Override
    public void getChildArea(BaseModel<List<ChildAreaModel>> model) {
        Log.d("cj", "getChildArea:" + GsonUtils.toJson(model));
        picker.setData(model.getData());
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                childAreaModel = (ChildAreaModel) item;
                updateText();
                if ("5".equals(level)) {
                    address = provinceName + cityName + regionName + townletName + villageName;
                    //查询坐标
                    GeocodeQuery query = new GeocodeQuery(address, cityName);
                    geocoderSearch.getFromLocationNameAsyn(query);//设置异步查询
                }
            }
        });
        picker.show();
    }

    @Override
    public void getCropList(BaseModel<List<CropList>> model) {
        Log.d("cj", "getCropList:" + GsonUtils.toJson(model));
        picker.setData(model.getData());
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                cropList = (CropList) item;
                cropId = cropList.getId();
                cropName = cropList.getCrop_name();
                addFarmlandBinding.lyAddFarmland.tvCrop.setText(cropName + "");
            }
        });
        picker.show();
    }

    @Override
    public void addLand(BaseModel<Object> model) {
        Log.d("cj", "addLand:" + GsonUtils.toJson(model));
        ToastUtils.showLong("上传耕地成功");
        finish();
    }

    @Override
    public void updateland(BaseModel<Object> model) {
        Log.d("cj", "updateland:" + GsonUtils.toJson(model));
        ToastUtils.showLong("修改耕地成功");
        finish();
    }

    /**
     * type 1 is the certificate upload and only stores its URL. type 2 is the map screenshot, and
     * its result is what actually submits the add or update request, reusing the landSize read in
     * addLand.
     */
    @Override
    public void getUrl(BaseModel<UploadModel> model, int type) {
        Log.d("cj", "getUrl:" + GsonUtils.toJson(model));
        if (type == 1) {    //证书
            // The locally picked image is shown, and the returned URL goes into both posts,
            // because edit or add is decided only at save time.
            Glide.with(this).load(imgPath).into(addFarmlandBinding.lyAddFarmland.ivLand);
            addLandPost.setLand_certificate(model.getData().getUrl() + "");
            updateLandPost.setLand_certificate(model.getData().getUrl() + "");
        } else {
            if (SvrConf.IsLand) { //修改
                // SvrConf.LandId tells the update request which stored land to replace.
                updateLandPost.setId(SvrConf.LandId);
                updateLandPost.setCrop_id(cropId);
                updateLandPost.setCropname(cropName);
                // landSize was read and checked as a size (not empty, not a lone ".") in addLand just
                // before the screenshot upload started.
                updateLandPost.setLand_size(Double.parseDouble(landSize));
                updateLandPost.setLand_area(landAreaPost);
                updateLandPost.setLand_range(landRangePostList);
                updateLandPost.setLand_image(model.getData().getUrl() + "");
                mPresenter.updateland(updateLandPost);
            } else { //添加
                addLandPost.setCrop_id(cropId);
                addLandPost.setCropname(cropName);
                addLandPost.setLand_size(Double.parseDouble(landSize));
                addLandPost.setLand_area(landAreaPost);
                addLandPost.setLand_range(landRangePostList);
                addLandPost.setLand_image(model.getData().getUrl() + "");
                mPresenter.addLand(addLandPost);
            }
            // This log prints updateLandPost in both branches, including the add branch, which
            // never fills it.
            Log.d("cj", "updateLandPost:" + GsonUtils.toJson(updateLandPost));
        }
    }

    /**
     * Writes the picked area into the fields for the current level and clears every deeper level's
     * text and id. For example, after a full chain, picking a new city at level 2 sets cityId and
     * zeroes regionId, townletId and villageId, so addLand refuses to save until region, town and
     * village are chosen again. Deeper name strings keep their old values until those levels are
     * picked again.
     */
    private void updateText() {
        if (level.equals("1")) {
            provinceName = childAreaModel.getName();
            addFarmlandBinding.lyAddFarmland.tvProvince.setText(provinceName + "");
            addFarmlandBinding.lyAddFarmland.tvCity.setText("");
            addFarmlandBinding.lyAddFarmland.tvRegion.setText("");
            addFarmlandBinding.lyAddFarmland.tvTownlet.setText("");
            addFarmlandBinding.lyAddFarmland.tvVillage.setText("");
            provinceId = childAreaModel.getId();
            cityId = 0;
            regionId = 0;
            townletId = 0;
            villageId = 0;
        } else if (level.equals("2")) {
            cityName = childAreaModel.getName();
            addFarmlandBinding.lyAddFarmland.tvCity.setText(cityName + "");
            addFarmlandBinding.lyAddFarmland.tvRegion.setText("");
            addFarmlandBinding.lyAddFarmland.tvTownlet.setText("");
            addFarmlandBinding.lyAddFarmland.tvVillage.setText("");
            cityId = childAreaModel.getId();
            regionId = 0;
            townletId = 0;
            villageId = 0;
        } else if (level.equals("3")) {
            regionName = childAreaModel.getName();
            addFarmlandBinding.lyAddFarmland.tvRegion.setText(regionName + "");
            addFarmlandBinding.lyAddFarmland.tvTownlet.setText("");
            addFarmlandBinding.lyAddFarmland.tvVillage.setText("");
            regionId = childAreaModel.getId();
            townletId = 0;
            villageId = 0;
        } else if (level.equals("4")) {
            townletName = childAreaModel.getName();
            addFarmlandBinding.lyAddFarmland.tvTownlet.setText(townletName + "");
            addFarmlandBinding.lyAddFarmland.tvVillage.setText("");
            townletId = childAreaModel.getId();
            villageId = 0;
        } else if (level.equals("5")) {
            villageName = childAreaModel.getName();
            addFarmlandBinding.lyAddFarmland.tvVillage.setText(villageName + "");
            villageId = childAreaModel.getId();

            // Only a level 5 pick copies the whole chain of ids and names into landAreaPost, which
            // is sent as land_area on save.
            landAreaPost.setProvince_id(provinceId);
            landAreaPost.setCity_id(cityId);
            landAreaPost.setArea_id(regionId);
            landAreaPost.setStreet_id(townletId);
            landAreaPost.setCommittee_id(villageId);
            landAreaPost.setProvince_name(provinceName);
            landAreaPost.setCity_name(cityName);
            landAreaPost.setArea_name(regionName);
            landAreaPost.setStreet_name(townletName);
            landAreaPost.setCommittee_name(villageName);
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        //逆地理编码回调
        Log.d("cj", "regeocodeResult:" + GsonUtils.toJson(regeocodeResult));
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
        //地址信息回调
        if (resultCode == AMapException.CODE_AMAP_SUCCESS && geocodeResult.getGeocodeAddressList().size() > 0) {
            Log.d("cj", "geocodeResult:" + geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint());
            searchPoint = new LatLng(geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude(),
                    geocodeResult.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude());
            //自动移动地图
            addFarmlandBinding.mapAdd.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(searchPoint, 17));
        }
    }

    /**
     * In edit mode, copies the stored land from ConstantUtils.peasantFirstModel into the area
     * fields, the crop, the size text and landAreaPost, as if the full chain had been picked.
     * level is set to "5" to match that state. When the stored land carries its ids, addLand's
     * area and crop checks pass without new picks.
     */
    private void initInfo() {
        level = "5";
        Log.d("cj", "ConstantUtils.peasantFirstModel:" + GsonUtils.toJson(ConstantUtils.peasantFirstModel));
        provinceName = ConstantUtils.peasantFirstModel.getLand().getLand_area().getProvince_name();
        cityName = ConstantUtils.peasantFirstModel.getLand().getLand_area().getCity_name();
        regionName = ConstantUtils.peasantFirstModel.getLand().getLand_area().getArea_name();
        townletName = ConstantUtils.peasantFirstModel.getLand().getLand_area().getStreet_name();
        villageName = ConstantUtils.peasantFirstModel.getLand().getLand_area().getCommittee_name();
        provinceId = ConstantUtils.peasantFirstModel.getLand().getLand_area().getProvince_id();
        cityId = ConstantUtils.peasantFirstModel.getLand().getLand_area().getCity_id();
        regionId = ConstantUtils.peasantFirstModel.getLand().getLand_area().getArea_id();
        townletId = ConstantUtils.peasantFirstModel.getLand().getLand_area().getStreet_id();
        villageId = ConstantUtils.peasantFirstModel.getLand().getLand_area().getCommittee_id();
        cropId = ConstantUtils.peasantFirstModel.getLand().getCrop_id();
        cropName = ConstantUtils.peasantFirstModel.getLand().getCropname();

        addFarmlandBinding.lyAddFarmland.tvProvince.setText(provinceName + "");
        addFarmlandBinding.lyAddFarmland.tvCity.setText(cityName + "");
        addFarmlandBinding.lyAddFarmland.tvRegion.setText(regionName + "");
        addFarmlandBinding.lyAddFarmland.tvTownlet.setText(townletName + "");
        addFarmlandBinding.lyAddFarmland.tvVillage.setText(villageName + "");
        addFarmlandBinding.lyAddFarmland.tvCrop.setText(cropName + "");
        // The stored size is written as text, so addLand rereads and checks it like typed input.
        addFarmlandBinding.lyAddFarmland.etLandSize.setText(ConstantUtils.peasantFirstModel.getLand().getLand_size() + "");

        landAreaPost.setProvince_id(provinceId);
        landAreaPost.setCity_id(cityId);
        landAreaPost.setArea_id(regionId);
        landAreaPost.setStreet_id(townletId);
        landAreaPost.setCommittee_id(villageId);
        landAreaPost.setProvince_name(provinceName);
        landAreaPost.setCity_name(cityName);
        landAreaPost.setArea_name(regionName);
        landAreaPost.setStreet_name(townletName);
        landAreaPost.setCommittee_name(villageName);

        // The stored certificate path is set as the certificate to send, which is enough to pass
        // the certificate check in addLand without a new upload. Display needs the base picture
        // URL prefix.
        imgPath = ConstantUtils.peasantFirstModel.getLand().getLand_certificate();
        Glide.with(this).load(BaseContent.mBasePicUrl + ConstantUtils.peasantFirstModel.getLand().getLand_certificate()).into(addFarmlandBinding.lyAddFarmland.ivLand);
        addLandPost.setLand_certificate(imgPath + "");
        updateLandPost.setLand_certificate(imgPath + "");
    }
}
