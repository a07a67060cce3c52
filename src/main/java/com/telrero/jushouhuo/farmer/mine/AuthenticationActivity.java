/*
 * Collects a name and ID number, runs a live face check, and submits a real-name authentication to
 * the backend only after the cloud confirms the check passed. initData reads the current status
 * and details from the launching intent. Any status other than "3" fills and locks the fields and
 * turns the submit button into a status label. A submit click validates the fields, then a worker
 * thread requests a verification token and launches the face UI; on a client-side pass, a second
 * worker thread fetches the result before the presenter is called on the UI thread. client and
 * metaInfos are set once by initFace at the end of initData and read by both worker threads.
 */
package com.telrero.jushouhuo.farmer.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.aliyun.facebody20191230.Client;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponse;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponse;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponseBody;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.telrero.jushouhuo.farmer.databinding.ActivityAuthenticationBinding;
import com.telrero.jushouhuo.farmer.mine.presenter.AuthenticationPresenter;
import com.telrero.jushouhuo.farmer.mine.view.AuthenticationView;
import com.telrero.jushouhuo.farmer.utils.FastClickUtil;
import com.telrero.jushouhuo.libbase.R;
import com.telrero.jushouhuo.libbase.mvp.BaseActivity;
import com.telrero.jushouhuo.libbase.network.BaseModel;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.Toaster;

import java.util.HashMap;

public class AuthenticationActivity extends BaseActivity<AuthenticationPresenter> implements View.OnClickListener, AuthenticationView {
    /**
     * Assigned in getViewBinding; every other method dereferences it, so the layout must be
     * inflated before they run.
     */
    ActivityAuthenticationBinding authenticationBinding;
    /**
     * Starts at "3", the editable mode, but initData always overwrites it with the "status" intent
     * extra.
     */
    private String status = "3";
    /**
     * realname and idcard are only put on screen when status is not "3"; otherwise the user types
     * them.
     */
    private String realname;
    private String idcard;
    private String cardtype;
    private String reason;
    /**
     * Device info from ZIMFacade.getMetaInfos, sent with the token request so the token matches
     * this device.
     */
    private String metaInfos;
    /**
     * Stays null if building it in initFace throws; both call* methods check for null and throw,
     * so the failure surfaces as a toast on submit.
     */
    private Client client = null;


    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter(this);
    }

    @Override
    protected View getViewBinding() {
        authenticationBinding = ActivityAuthenticationBinding.inflate(getLayoutInflater());
        return authenticationBinding.getRoot();
    }

    @Override
    protected void initData() {
        this.authenticationBinding.barTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        this.authenticationBinding.tvSubmit.setOnClickListener(this);
        // The launching screen decides the mode by the status it passes.
        status = getIntent().getStringExtra("status");
        realname = getIntent().getStringExtra("realname");
        idcard = getIntent().getStringExtra("idcard");
        cardtype = getIntent().getStringExtra("cardtype");
        reason = getIntent().getStringExtra("reason");

        // Example: "0" gives a gray "请等待审核" label, "1" gives "认证已通过" with the default background,
        // and any other value such as "2" gives a red "审核未通过".
        if (!status.equals("3")) {
            authenticationBinding.etName.setText("" + realname);
            authenticationBinding.etNumber.setText("" + idcard);
            authenticationBinding.llService.setVisibility(View.GONE);
            authenticationBinding.etName.setFocusable(false);
            authenticationBinding.etNumber.setFocusable(false);
            // Must come after setOnClickListener above, which makes the view clickable again; this
            // stops a second verification for an existing record.
            authenticationBinding.tvSubmit.setClickable(false);
            if (status.equals("0")) {
                authenticationBinding.tvSubmit.setText("请等待审核");
                authenticationBinding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.gray));
            } else if (status.equals("1")) {
                authenticationBinding.tvSubmit.setText("认证已通过");
            } else {
                authenticationBinding.tvSubmit.setText("审核未通过");
                authenticationBinding.tvSubmit.setBackgroundColor(getResources().getColor(R.color.red));
            }
        }
        // 获取sdk获得的MetaInfo
        initFace();
    }

    /**
     * 初始化ZIM
     */
    private void initFace() {
        // Gathered once per screen and reused for every token request.
        metaInfos = ZIMFacade.getMetaInfos(this);
        try {
            Config config = new Config()
                    .setAccessKeyId("YOUR_ACCESS_KEY_ID")
                    .setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
            // The endpoint fixes the region that all token and result requests go to.
            config.endpoint = "facebody.cn-shanghai.aliyuncs.com";
            client = new Client(config);
        } catch (Exception e) {
            // Only logged; client stays null, so the next submit fails with "client初始化失败".
            Log.v("cj", String.format("onCreate: %s", e.getMessage()));
        }
    }

    /**
     * 进行人脸认证的 token 的请求
     */
    private void getVerificationToken() {
        // The token request is a network call and cannot run on the main thread, so it runs on a
        // new thread per submit.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.v("cj", String.format("beginVerify: %s %s %s",
                            authenticationBinding.etName.getText().toString().trim(),
                            authenticationBinding.etNumber.getText().toString().trim(),
                            metaInfos));
                    // The fields are trimmed again here, so the token is tied to the same values
                    // that onClick checked as non-empty.
                    String token = callGenRealPersonVerificationToken(authenticationBinding.etName.getText().toString().trim(),
                            authenticationBinding.etNumber.getText().toString().trim(),
                            metaInfos);
                    // verify is started from this worker thread with the fresh token.
                    verify(token);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.v("cj", String.format("callGenRealPersonVerificationToken: %s", e.getMessage()));
                    Toaster.show("人脸验证失败:" + e.getMessage());
                }
            }
        }).start();
    }

    /**
     * 发起人脸核验，通过后调用服务端接口提交认证. The client's success code alone is not taken: the
     * cloud's result for the token must say passed before the authentication is submitted.
     */
    private void verify(String token) {

        ZIMFacade zimFacade = ZIMFacadeBuilder.create(this);
        HashMap<String, String> extParams = new HashMap<>();
        // Asks the face UI to record video and draw its progress ring in red.
        extParams.put("ext_params_key_use_video", "true");
        extParams.put("ext_params_key_face_progress_color", "#FF0000");
        zimFacade.verify(token, true, extParams,
                new ZIMCallback() {
                    @Override
                    public boolean response(ZIMResponse response) {
                        // Only code 1000 counts as a client-side pass; any other code just shows
                        // response.reason and nothing is submitted.
                        if (1000 == response.code) {
                            Toaster.show("人脸验证通过");
                            // The result query is another network call, so it gets its own worker
                            // thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Boolean.TRUE.equals makes a null passed flag count as
                                        // failure; a null data object throws and lands in the
                                        // catch below.
                                        if (!Boolean.TRUE.equals(callGetRealPersonVerificationResult(token).getPassed())) {
                                            Toaster.show("人脸验证失败:核验结果未通过");
                                            return;
                                        }
                                    } catch (Exception e) {
                                        Toaster.show("人脸验证失败:" + e.getMessage());
                                        return;
                                    }
                                    // The presenter call and the views it reads belong to the UI
                                    // thread, so the worker hands off here.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            //认证成功 调用后台接口
                                            mPresenter.applyAuth(authenticationBinding.etName.getText().toString().trim() + "",
                                                    authenticationBinding.etNumber.getText().toString().trim() + "",
                                                    "1"
                                            );
                                        }
                                    });
                                }
                            }).start();
                        } else {
                            Toaster.show("人脸验证失败:" + response.reason);
                        }
                        return true;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is registered with this listener.
        if (v == authenticationBinding.tvSubmit) {
            // Proceeds only when isFastClick() returns true; otherwise the tap is ignored.
            if (FastClickUtil.isFastClick()) {

                // Whitespace-only input counts as empty after trim; the name is checked first, so
                // with both empty only the name prompt shows.
                if (TextUtils.isEmpty(authenticationBinding.etName.getText().toString().trim())) {
                    ToastUtils.showLong("请输入姓名");
                } else if (TextUtils.isEmpty(authenticationBinding.etNumber.getText().toString().trim())) {
                    ToastUtils.showLong("请输入证件号");
                } else {
                    getVerificationToken();
                }
            }
        }
    }


    @Override
    protected void setStatusBar() {
        // Makes the status bar transparent with dark icons and a white navigation bar.
        ImmersionBar.with(mActivity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(com.telrero.jushouhuo.farmer.R.color.white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .init();
        // Pads the top by sizing viewTop to the status bar height, since the bar is transparent
        // and the layout does not fit system windows; the cast requires viewTop's parent to be a
        // LinearLayout.
        final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) authenticationBinding.viewTop.getLayoutParams();
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        authenticationBinding.viewTop.setLayoutParams(params);
    }

    @Override
    public void applyAuth(BaseModel<Object> baseModel) {
        // Logs the whole backend response as JSON.
        Log.v("cj", "applyAuth:" + GsonUtils.toJson(baseModel));
        // Only code 1 is success and closes the screen; any other code keeps it open and shows the
        // server message.
        if (baseModel.getCode() == 1) {
            ToastUtils.showLong("认证成功");
            finish();
        } else {
            ToastUtils.showLong("认证失败:" + baseModel.getMsg());
        }
    }

    // 在初始化客户端之后调用
    private String callGenRealPersonVerificationToken(String certifyName, String certifyId, String metaInfo) throws Exception {

        // An unchecked exception, still caught by the catch in getVerificationToken.
        if (client == null) {
            throw new RuntimeException("client初始化失败");
        }
        //初始化请求
        GenRealPersonVerificationTokenRequest genRealPersonVerificationTokenRequest = new GenRealPersonVerificationTokenRequest();
        genRealPersonVerificationTokenRequest.setCertificateName(certifyName);
        genRealPersonVerificationTokenRequest.setCertificateNumber(certifyId);
        genRealPersonVerificationTokenRequest.setMetaInfo(metaInfo);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            GenRealPersonVerificationTokenResponse res = client.genRealPersonVerificationTokenWithOptions(
                    genRealPersonVerificationTokenRequest, runtime);
            // The token is read from body.data.verificationToken of the response.
            return res.getBody().getData().getVerificationToken();
        } catch (TeaException e) {
            // The raw message is shown first; the branches below only pick a log line by error
            // code.
            Toaster.show("" + e.getMessage());
            if ("InvalidAccessKeyId.NotFound".equals(e.getCode())) {
                Log.v("cj", "请求报错，请检查您代码中的YOUR_ACCESS_KEY_ID和YOUR_ACCESS_KEY_SECRET是否已经修改正确。");
            } else if ("InvalidApi.NotPurchase".equals(e.getCode())) {
                Log.v("cj", "请求报错，您的账号未开通视觉智能开放平台-人脸人体，请进行开通：https://common-buy.aliyun.com/?commodityCode=viapi_facebody_public_cn#/open");
            } else if ("Unauthorized".equals(e.getCode())) {
                Log.v("cj", "请求报错，您的子账号未授予AliyunVIAPIFullAccess权限，请参考https://help.aliyun.com/document_detail/145025.html");
            } else {
                Log.v("cj", e.getMessage());
            }
            // Rethrows as a plain Exception carrying the message so the caller's toast can show
            // it; non-TeaException errors pass through unchanged.
            throw new Exception("请求GenRealPersonVerificationToken失败:" + e.getMessage());
        }

    }

    // 在初始化客户端之后调用
    private GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData callGetRealPersonVerificationResult(String verifyToken) throws Exception {
        // Same guard as the token method, but thrown as a checked Exception; both end in a catch
        // that shows a toast.
        if (client == null) {
            throw new Exception("client初始化失败");
        }
        //初始化请求
        GetRealPersonVerificationResultRequest getRealPersonVerificationResultRequest = new GetRealPersonVerificationResultRequest();
        getRealPersonVerificationResultRequest.setVerificationToken(verifyToken);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            GetRealPersonVerificationResultResponse res = client.getRealPersonVerificationResultWithOptions(getRealPersonVerificationResultRequest, runtime);
            // Returns the data object whose getPassed() verify reads.
            return res.getBody().getData();
        } catch (TeaException e) {
            Log.v("cj", "teaException:" + e.getMessage());
            throw new Exception("请求GetRealPersonVerificationResult失败:" + e.getMessage());
        }
    }
}
