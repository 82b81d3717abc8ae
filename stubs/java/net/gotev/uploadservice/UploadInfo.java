// Stand-in for the Android Upload Service's UploadInfo (net.gotev.uploadservice 3.x, not served); a type only.
package net.gotev.uploadservice;

public class UploadInfo {
}
