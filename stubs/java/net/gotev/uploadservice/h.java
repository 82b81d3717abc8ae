// Stand-in for the Android Upload Service's UploadStatusDelegate under its obfuscated name (3.x, not served):
// b = onProgress, a(info, exception) = onError, a(info) = onCancelled, a(info, response) = onCompleted.
package net.gotev.uploadservice;

public interface h {
    void b(UploadInfo uploadInfo);

    void a(UploadInfo uploadInfo, Exception exception);

    void a(UploadInfo uploadInfo);

    void a(UploadInfo uploadInfo, ServerResponse serverResponse);
}
