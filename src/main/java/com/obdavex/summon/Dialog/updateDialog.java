/*
 * Presents a version name and information text, both given at construction, under a single confirm
 * button. onCreate inflates the layout, dims the content behind to 0.5 and appends the two strings
 * to their text views. A tap on confirm is forwarded to the one registered updateButtonListener,
 * and the dialog does not close itself.
 */
package com.obdavex.summon.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obdavex.summon.R;

public class updateDialog extends Dialog implements android.view.View.OnClickListener {


    public interface updateButtonListener {
        void confirm();
    }

    private Context context;
    private String versionName;
    private String information;
    private Button confirmBtn;

    private TextView versionText;
    private TextView informationText;

    private updateButtonListener buttonListener = null;

    public updateDialog(Context context, int themeResId,String versionName,String information) {
        super(context, themeResId);
        this.context = context;
        this.versionName = versionName;
        this.information = information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.update_check_layout, null);
        //添加布局文件到 Dialog
        setContentView(v);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.dimAmount = 0.5f;
        dialogWindow.setAttributes(p);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        versionText = findViewById(R.id.textVersionNameId);
        informationText = findViewById(R.id.textInformationId);
        confirmBtn = findViewById(R.id.btnUpdateComfirmId);
        // append keeps any text the layout already gives these views, so the passed strings appear
        // after that text.
        versionText.append(versionName);
        informationText.append(information);
        confirmBtn.setOnClickListener(this);

    }

    /**
     * Only one listener is kept; registering another replaces it.
     */
    public void  addDialogClickListener(updateButtonListener listener){
        this.buttonListener = listener;
    }

    /**
     * Only the confirm button's id is handled; any other view id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnUpdateComfirmId:
                buttonListener.confirm();
                break;
            default:
                break;
        }

    }
}
