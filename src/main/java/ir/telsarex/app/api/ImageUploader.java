/*
 * Turns a file path into a multipart image upload whose progress is pushed into a caller's Emitter
 * as a fraction of the file size. The part is built when uploadImage is called, with the file body
 * wrapped in a ProgressRequestBody. It is then sent through ApiClient.updateAvatar on the io
 * scheduler, and the response is observed on the ui scheduler.
 */
package ir.telsarex.app.api;

import android.content.Context;

import io.reactivex.Emitter;
import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ir.telsarex.app.utils.SchedulerProvider;

import java.io.File;

public class ImageUploader {
    private final ApiClient api;
    private final SchedulerProvider schedulers;

    public ImageUploader(ApiClient api, Context ctx, SchedulerProvider schedulers) {
        this.api = api;
        this.schedulers = schedulers;
    }

    private RequestBody createProgressBody(File file, Emitter<Double> progress) {
        RequestBody uploadFile = createFileBody(file);
        return new ProgressRequestBody(uploadFile, (bytesWritten, contentLength) -> {
            // Fraction written, e.g. 4096 of 16384 bytes gives 0.25. It is emitted from the thread
            // writing the request body, not on the ui scheduler.
            progress.onNext((double) bytesWritten / contentLength);
        });
    }

    private RequestBody createFileBody(File file) {
        MediaType mediaType = MediaType.parse("image/*");
        // The file is read only when the body is written, so a missing file fails the upload at
        // send time. The reported length is the file's size.
        return RequestBody.create(mediaType, file);
    }

    private MultipartBody.Part createImagePart(String path, Emitter<Double> progress) {
        File file = new File(path).getAbsoluteFile();
        // The part is named "image", and its filename is the last element of the absolute path.
        return MultipartBody.Part.createFormData("image", file.getName(), createProgressBody(file, progress));
    }

    public Observable<ResponseBody> uploadImage(String path, Emitter<Double> progress) {
        return api.updateAvatar(createImagePart(path, progress)).subscribeOn(schedulers.io()).observeOn(schedulers.ui());
    }
}
