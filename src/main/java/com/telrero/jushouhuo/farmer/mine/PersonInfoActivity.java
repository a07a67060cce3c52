/*
 * Shows and edits the user's profile: avatar, nickname, gender, area, account name and a QR code.
 * On every resume the presenter's getUserInfo reply fills the fields. A gallery pick is compressed
 * and uploaded, and the getUrl reply stores the returned path in headImg. The gender and area
 * pickers change only sex and the area text on screen. The save button builds an EditUserInfoPost
 * from id, sex, headImg and the area text, and a successful reply closes the screen. The area
 * picker's three columns come from the bundled province.json asset, which initData parses once
 * into three parallel lists.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.R;
import com.telrero.jushouhuo.farmer.databinding.ActivityPersonInfoBinding;
import com.telrero.jushouhuo.farmer.login.bean.EmptyMsg;
import com.telrero.jushouhuo.farmer.mine.bean.EditUserInfoPost;
import com.telrero.jushouhuo.farmer.mine.bean.ProvinceInfo;
import com.telrero.jushouhuo.farmer.mine.bean.UploadModel;
import com.telrero.jushouhuo.farmer.mine.bean.UserInfoData;
import com.telrero.jushouhuo.farmer.mine.presenter.PersonInfoPresenter;
import com.telrero.jushouhuo.farmer.mine.view.PersonInfoView;
import com.telrero.jushouhuo.farmer.order.service.GlideEngine;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.farmer.utils.FileUpUtils;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseContent;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PersonInfoActivity extends BaseActivity<PersonInfoPresenter> implements View.OnClickListener, PersonInfoView {

  /**
   * setStatusBar and initData both read this binding, so they depend on getViewBinding having run
   * before them.
   */
  ActivityPersonInfoBinding personInfoBinding;
  /**
   * A relative path; QrCodeActivity appends it to BaseContent.mBaseUrl to load the image.
   */
  private String qrCode = "";
  /**
   * A relative avatar path, always loaded with BaseContent.mBasePicUrl in front. It comes from the
   * first user load or from an upload reply, and it is sent as the avatar on save.
   */
  private String headImg = "";
  private String name = "";
  private String account = "";
  /**
   * The server's area as last loaded. Save compares the on-screen area text against it to decide
   * whether to send an area.
   */
  private String area = "";
  private String imgPath = "";
  /**
   * Stays empty until the first successful user load, so getUserInfo uses its emptiness to tell a
   * first load from a reload.
   */
  private String id = "";
  private List<String> sexList = new ArrayList<>();
  /**
   * Server gender code: loaded with the user, then 1 or 2 from the picker; it is sent on save.
   */
  private int sex = 0;

  @Override
  protected PersonInfoPresenter createPresenter() {
    return new PersonInfoPresenter(this);
  }

  @Override
  protected View getViewBinding() {
    personInfoBinding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
    return personInfoBinding.getRoot();
  }

  @Override
  protected void initData() {
    personInfoBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
      @Override
      public void onLeftClick(TitleBar titleBar) {
        finish();
      }
    });
    personInfoBinding.layoutQrcode.setOnClickListener(this);
    personInfoBinding.tvSaveInfo.setOnClickListener(this);
    personInfoBinding.layoutHeadImg.setOnClickListener(this);
    personInfoBinding.layoutName.setOnClickListener(this);
    personInfoBinding.layoutSex.setOnClickListener(this);
    personInfoBinding.layoutArea.setOnClickListener(this);

    sexList.clear();
    sexList.add("男");
    sexList.add("女");
    // Position 0 is preselected, so opening the picker and confirming without scrolling picks male
    // (code 1).
    picker = new OptionPicker(this);
    picker.setBodyWidth(500);
    picker.setDefaultPosition(0);
    picker.setTitle("请选择性别");
    picker.setData(sexList);
    picker.setOnOptionPickedListener(new OnOptionPickedListener() {
      @Override
      public void onOptionPicked(int position, Object item) {
        // The list has two entries, so position 0 maps to code 1 and any other position maps to
        // code 2.
        if (position == 0) {
          sex = 1;
          personInfoBinding.tvSex.setText("男");
        } else {
          sex = 2;
          personInfoBinding.tvSex.setText("女");
        }
      }
    });

    initCityPicker();
    // The asset is read and parsed on the main thread before the activity finishes initialising,
    // so the area picker is ready once initData returns.
    loadData(getProvinceInfos());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloaded on every resume so a nickname changed on the edit screen shows on return; a reload
    // keeps the avatar, gender and area picked here and not yet saved.
    mPresenter.getUserInfo();
  }

  @Override
  public void onClick(View view) {
    if (view == personInfoBinding.layoutQrcode) {//二维码查看
      if (FastClickUtil.isFastClick()) {
        // A value of two characters or fewer counts as no QR code, and so does the literal "null"
        // that string concatenation gives for a null field.
        if (qrCode.length() > 2 && !"null".equals(qrCode)) {
          Intent toQrCodeActivity = new Intent();
          toQrCodeActivity.putExtra("qrCode", "" + qrCode);
          toQrCodeActivity.putExtra("headImg", "" + headImg);
          toQrCodeActivity.putExtra("name", "" + name);
          toQrCodeActivity.putExtra("area", "" + area);
          toQrCodeActivity.setClass(this,QrCodeActivity.class);
          startActivity(toQrCodeActivity);
        }else{
          ToastUtils.showLong("获取二维码失败");
        }
      }
    } else if (view == personInfoBinding.tvSaveInfo) {//保存
      if (FastClickUtil.isFastClick()) {
        // Each save builds a fresh post. Gender and avatar are always sent, even if unchanged; sex
        // is still 0 if no user load has succeeded.
        editUserInfoPost = new EditUserInfoPost();
        editUserInfoPost.setUser_id("" + id);
        editUserInfoPost.setGender("" + sex);
        editUserInfoPost.setAvatar("" + headImg);
        // The area is added only when the on-screen text is non-empty and differs from the loaded
        // value. For example, loaded "A-B-C" with unchanged text sends no area, while a picked
        // "A-B-D" sends "A-B-D".
        if (area != null&&!area.equals("" + personInfoBinding.tvArea.getText().toString().trim())&&!TextUtils.isEmpty("" + personInfoBinding.tvArea.getText().toString().trim())) {
          editUserInfoPost.setArea("" + personInfoBinding.tvArea.getText().toString().trim());
        }
        mPresenter.editUserInfo(editUserInfoPost);
      }
    } else if (view == personInfoBinding.layoutHeadImg) {//头像
      if (FastClickUtil.isFastClick()) {
        updateHeadImg();
      }
    } else if (view == personInfoBinding.layoutName) {//昵称
      if (FastClickUtil.isFastClick()) {
        // The nickname is edited on another screen, which gets the id and current name; the
        // onResume reload then shows the new name.
        Intent toUpdateInfoActivity = new Intent();
        toUpdateInfoActivity.putExtra("id", "" + id);
        toUpdateInfoActivity.putExtra("name", "" + name);
        toUpdateInfoActivity.setClass(this, UpdateInfoActivity.class);
        startActivity(toUpdateInfoActivity);
      }
    } else if (view == personInfoBinding.layoutSex) {//性别
      if (FastClickUtil.isFastClick()) {
        picker.show();
      }
    } else if (view == personInfoBinding.layoutArea) {//地区
      if (FastClickUtil.isFastClick()) {
        // false shows the options picker as a plain view rather than in dialog mode.
        showPickerView(false);
      }
    }
  }

  /**
   * Lets the user pick one gallery image and compresses its real path with Luban. On success, the
   * file is wrapped by FileUpUtils.getPart and passed to the presenter's getUrl; the reply arrives
   * in the getUrl callback. A cancelled pick or a failed compression leaves headImg unchanged.
   */
  private void updateHeadImg() {
    PictureSelector.create(this)
        .openGallery(SelectMimeType.ofImage())
        .setImageEngine(GlideEngine.createGlideEngine())
        .setMaxSelectNum(1)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override
          public void onResult(ArrayList<LocalMedia> result) {
            // A maximum of one selection makes index 0 the picked image.
            imgPath = result.get(0).getPath();
            Luban.with(mContext)
                .load(result.get(0).getRealPath())
                .setCompressListener(new OnCompressListener() {
                  @Override
                  public void onStart() {
                    //开始时回调
                  }

                  @Override
                  public void onSuccess(File file) {
                    //压缩成功后调用，返回压缩后的图片文件
                    //上传图片
                    mPresenter.getUrl(FileUpUtils.getPart(file.getPath()));
                  }

                  @Override
                  public void onError(Throwable e) {
                    //当压缩过去出现问题时调用
                  }
                }).launch();
          }

          @Override
          public void onCancel() {
          }
        });
  }

  @Override
  protected void setStatusBar() {
    ImmersionBar.with(mActivity)
        .fitsSystemWindows(false)
        .transparentStatusBar()//透明状态栏
        .statusBarDarkFont(true)//状态栏文字暗色
        .navigationBarColor(R.color.white)//导航栏颜色
        .navigationBarDarkIcon(true)
        .autoDarkModeEnable(true)
        .hideBar(BarHide.FLAG_SHOW_BAR)
        .init();
    //给状态栏占位View适配状态栏高度
    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) personInfoBinding.viewTop.getLayoutParams(); //取控件当前的布局参数
    // The status bar is transparent and the layout draws beneath it, so the top spacer is set to
    // the bar's height to keep the content below it.
    linearParams.height = ImmersionBar.getStatusBarHeight(mContext);// 控件的高强制设成状态栏的高度
    personInfoBinding.viewTop.setLayoutParams(linearParams);
  }

  @Override
  public void getUrl(UploadModel model) {
    // The new path is shown at once but reaches the server only when the user saves.
    headImg = model.getUrl();
    Glide.with(this).load(BaseContent.mBasePicUrl + headImg).into(personInfoBinding.ivHeadImg);
  }

  @Override
  public void getUserInfo(BaseModel<UserInfoData> model) {
    Log.v("cj", "获取用户信息:" + GsonUtils.toJson(model));
    // Only code 1 counts as success; any other code shows the server message in a toast.
    if (model.getCode() == 1) {
      // The "" + prefix turns null fields into the text "null" rather than null, so later string
      // calls never throw. Only the first load sets what the user can pick and save here.
      boolean reload = !TextUtils.isEmpty(id);
      id = "" + model.getData().getId();
      qrCode = "" + model.getData().getUserInfo().getQrcode();
      name = "" + model.getData().getNickname();
      if (!reload) headImg = "" + model.getData().getAvatar();
      account = "" + model.getData().getUsername();
      area = "" + model.getData().getArea();
      if (!reload) personInfoBinding.tvArea.setText("" + area);
      // Name and account are refreshed on every load, unlike avatar, area and gender.
      personInfoBinding.tvName.setText("" + name);
      personInfoBinding.tvAccount.setText("" + account);

      // On a reload headImg may be a locally uploaded path, so this shows the pending avatar and
      // not the server's.
      Glide.with(this)
          .load(BaseContent.mBasePicUrl + headImg)
          .into(personInfoBinding.ivHeadImg);

      // Any gender code other than 1 or 2 is shown as unknown; the code is kept for the save.
      if (!reload) sex = model.getData().getGender();
      // Runs on every load, so a gender picked but not saved is shown again after a reload.
      if (sex == 1) {
        personInfoBinding.tvSex.setText("男");
      } else if (sex == 2) {
        personInfoBinding.tvSex.setText("女");
      } else {
        personInfoBinding.tvSex.setText("未知");
      }

    } else {
      ToastUtils.showLong("获取用户信息失败:" + model.getMsg());
    }
  }

  @Override
  public void editUserInfo(BaseModel<Object> model) {
    Log.v("cj", "修改用户信息:" + GsonUtils.toJson(model));
    // On failure the screen stays open with its edits, so the user can save again.
    if (model.getCode() == 1) {
      ToastUtils.showLong("修改成功");
      finish();
    } else {
      ToastUtils.showLong("修改用户信息失败:" + model.getMsg());
    }
  }

  private EditUserInfoPost editUserInfoPost;

  @Override
  public void logoff(BaseModel<EmptyMsg> model) {

  }

  private OptionPicker picker;


  //-----------------------------------------------------------选择地区----------------------------------------------------------------------------------------

  private boolean mHasLoaded;
  /**
   * Parallel lists: options2Items.get(p) holds the city names of province p, and
   * options3Items.get(p).get(c) holds the districts of city c in that province.
   */
  private List<ProvinceInfo> options1Items = new ArrayList<>();
  private List<List<String>> options2Items = new ArrayList<>();
  private List<List<List<String>>> options3Items = new ArrayList<>();

  private void initCityPicker() {


  }

  private void loadData(List<ProvinceInfo> aList) {
    options1Items = aList;
    for (ProvinceInfo provinceInfo : options1Items) {
      List<String> cityList = new ArrayList<>();
      List<List<String>> areaList = new ArrayList<>();
      // The inner list is built in the same order as cityList, so a city index from the picker
      // selects both its name and its districts.
      for (ProvinceInfo.City city : provinceInfo.getCityList()) {
        cityList.add(city.getName());
        List<String> cityAreas = new ArrayList<>();
        // A city with no districts gets one empty entry, so the third column is never empty and
        // index 0 is valid. Such a pick yields text like "P-C-".
        if (city.getArea() == null || city.getArea().size() == 0) {
          cityAreas.add("");
        } else {
          cityAreas.addAll(city.getArea());
        }
        areaList.add(cityAreas);
      }
      options2Items.add(cityList);
      options3Items.add(areaList);
    }
    mHasLoaded = true;
  }

  private void showPickerView(boolean isDialog) {// 弹出选择器
    //返回的分别是三个级别的选中位置
    if (!mHasLoaded) {
      XToastUtils.toast("数据加载中...");
      return;
    }
    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (v, options1, option2, options3) -> {

      // The three indexes are positions in the columns, used to read the parallel lists the same
      // way loadData built them.
      String opt1Val = options1Items.get(options1).getPickerViewText();
      String opt2Val = options2Items.get(options1).get(option2);
      String opt3Val = options3Items.get(options1).get(option2).get(options3);
      // Joins the three levels with "-", for example "P-C-D". Only the label changes; the value
      // reaches the server on save.
      String tx = opt1Val + "-" + opt2Val + "-" + opt3Val;
      personInfoBinding.tvArea.setText(tx);
      return false;
    })
        .setTitleText("城市选择")
        .setDividerColor(Color.BLACK)
        .isRestoreItem(true)//选择框取消时是否将选择框的位置恢复
        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
        .setContentTextSize(20)
        .isDialog(isDialog)
        .build();
    // The lists must stay index-aligned, because the picker uses the first column's position to
    // choose the second column's data, and so on.
    pvOptions.setPicker(options1Items, options2Items, options3Items);
    pvOptions.show();
  }

  private List<ProvinceInfo> getProvinceInfos() {
    List<ProvinceInfo> provinceInfos = new ArrayList<>();
    // try-with-resources closes the asset stream; the TypeToken keeps the generic
    // List<ProvinceInfo> type for Gson.
    try (InputStream province = getAssets().open("province.json")) {
      provinceInfos = GsonUtils.fromJson(inputStream2String(province), new TypeToken<List<ProvinceInfo>>() {
      }.getType());
    } catch (IOException e) {
      // A read failure is rethrown unchecked, so initData does not continue with empty picker
      // data.
      throw new RuntimeException(e);
    }
    return provinceInfos;
  }

  /**
   * Copies the stream one byte at a time into memory until read returns -1. toString() decodes
   * with the platform default charset, which is UTF-8 on Android.
   */
  public String inputStream2String(InputStream inputStream) throws IOException {
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    int nextByte;
    while ((nextByte = inputStream.read()) != -1) {
      stream.write(nextByte);
    }
    return stream.toString();
  }

}
