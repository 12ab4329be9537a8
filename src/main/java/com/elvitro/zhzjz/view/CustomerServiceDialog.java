/*
 * A dialog that shows the customer-service layout and closes when its close text is tapped. It
 * holds no other logic.
 */
package com.elvitro.zhzjz.view;

import android.app.Dialog;
import android.content.Context;

import com.elvitro.zhzjz.R;

/**
 * How to reach customer service.
 */
public class CustomerServiceDialog extends Dialog {

    public CustomerServiceDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_customer_service);
        findViewById(R.id.tv_close).setOnClickListener(view -> dismiss());
    }
}
