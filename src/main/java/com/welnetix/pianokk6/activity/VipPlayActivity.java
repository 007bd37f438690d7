/*
 * Shows three plan buttons. Each one sets SendTime.one and SendMoney.money and then opens the one
 * shared DialogPay. The top share icon and the back key both return to LoadingActivity.
 */
package com.welnetix.pianokk6.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnetix.pianokk6.R;
import com.welnetix.pianokk6.dialog.DialogPay;
import com.welnetix.pianokk6.util.DisplayUtil;
import com.welnetix.pianokk6.util.SendMoney;
import com.welnetix.pianokk6.util.SendTime;

public class VipPlayActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout lisemester,twobtu,thebtu;
    private DialogPay dialogPay;
    private ImageView iv;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar on KitKat and later; older versions keep it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_vipplay);
        // Built once with a 240 dp size converted to pixels, then reused by all three buttons.
        dialogPay = new DialogPay(DisplayUtil.dip2px(this, 240), this);
        initView();
    }

    private void initView() {
        lisemester = findViewById(R.id.semester);
        lisemester.setOnClickListener(this);
        twobtu= findViewById(R.id.twobtu);
        twobtu.setOnClickListener(this);
        thebtu= findViewById(R.id.thebtu);
        thebtu.setOnClickListener(this);
        iv= findViewById(R.id.pub_top_share);
        iv.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each plan writes both static fields before show(), so they hold the code and price of
        // the button just pressed: semester gives 111 and "15.00", twobtu 222 and "80.00".
        switch (v.getId()){
            case R.id.semester:
                SendTime.one = 111;
                SendMoney.money="15.00";
                dialogPay.show();
                break;
            case R.id.twobtu:
                SendTime.one = 222;
                SendMoney.money="80.00";
                dialogPay.show();
                break;
            case R.id.thebtu:
                SendTime.one = 333;
                SendMoney.money="168.00";
                dialogPay.show();
                break;
            case R.id.pub_top_share:
                Intent intent = new Intent(VipPlayActivity.this, LoadingActivity.class);
                startActivity(intent);
                break;

        }
    }

    /**
     * Does not call super, so the back key never finishes this screen; it starts LoadingActivity
     * instead.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(VipPlayActivity.this, LoadingActivity.class);
        startActivity(intent);
    }
}
