// Stand-in for record-view's OnRecordListener (not served here): what RecordView reports about a hold on the record button.
package com.devlomi.record_view;

public interface OnRecordListener {

    void onStart();

    void onCancel();

    void onFinish(long recordTime);

    void onLessThanSecond();
}
