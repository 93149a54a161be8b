/*
 * Screen for entering one analytics record by hand and pushing it into the uploader. onCreate
 * initializes HfUploader before binding views, so taps on submit reach an initialized uploader.
 * submitup reads each text field, parses the three numeric ones, sets fixed extension values and
 * queues the record.
 */
package com.hf.gameApp.dataupload;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.gameApp.R;
import com.hf.gameApp.db.UploadInfo;

public class TestActivity extends Activity {
    @BindView(R.id.moduleId)
    EditText moduleId;
    @BindView(R.id.moduleName)
    EditText moduleName;
    @BindView(R.id.subModuleId)
    EditText subModuleId;
    @BindView(R.id.subModuleName)
    EditText subModuleName;
    @BindView(R.id.optCode)
    EditText optCode;
    @BindView(R.id.prePageName)
    EditText prePageName;
    @BindView(R.id.nowPageName)
    EditText nowPageName;
    @BindView(R.id.uid)
    EditText uid;
    @BindView(R.id.extend1)
    EditText extend1;
    @BindView(R.id.extend2)
    EditText extend2;
    @BindView(R.id.extend3)
    EditText extend3;
    @BindView(R.id.extend4)
    EditText extend4;
    @BindView(R.id.extend5)
    EditText extend5;
    @BindView(R.id.submit)
    Button submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_test);
        HfUploader.init(this);
        // Binding must follow setContentView, because views are looked up in the layout that call
        // sets.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submit)
    public void submitup(View view) {
        try {
            UploadInfo uploadInfo = new UploadInfo();
            // Integer.parseInt throws NumberFormatException on empty or non-numeric text such as
            // "" or "a1". The catch below then shows the message in a Toast, and nothing is
            // queued.
            uploadInfo.setModuleId(Integer.parseInt(moduleId.getText().toString().trim()));
            uploadInfo.setModuleName(moduleName.getText().toString().trim());
            uploadInfo.setSubModuleId(Integer.parseInt(subModuleId.getText().toString().trim()));
            uploadInfo.setSubModuleName(subModuleName.getText().toString().trim());
            uploadInfo.setOptCode(Integer.parseInt(optCode.getText().toString().trim()));
            // These page names, and the uid below, are replaced by supplyOtherInfo once the record
            // reaches addUplaodInfo.
            uploadInfo.setPrePageName(prePageName.getText().toString().trim());
            uploadInfo.setNowPageName(nowPageName.getText().toString().trim());

            uploadInfo.setUid(uid.getText().toString().trim());
            uploadInfo.setExtend1(extend1.getText().toString().trim());
            uploadInfo.setExtend2(extend2.getText().toString().trim());
            uploadInfo.setExtend3(extend3.getText().toString().trim());
            uploadInfo.setExtend4(extend4.getText().toString().trim());
            uploadInfo.setExtend5(extend5.getText().toString().trim());
            // Extension fields 6 to 10 have no inputs on this screen and get fixed text.
            uploadInfo.setExtend6("setExtend6");
            uploadInfo.setExtend7("setExtend7");
            uploadInfo.setExtend8("setExtend8");
            uploadInfo.setExtend9("setExtend9");
            uploadInfo.setExtend10("setExtend10");

            HfUploader.addUplaodInfo(uploadInfo);
        } catch (Exception e) {
            // Any failure while reading or parsing fields is shown briefly to the user instead of
            // crashing the activity.
            Toast.makeText(TestActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
        }
    }
}
