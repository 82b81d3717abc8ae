// Stand-in for the Android Upload Service's UploadService (3.x, not served): f = BUFFER_SIZE, the I/O buffer size.
package net.gotev.uploadservice;

public class UploadService {
    public static int f = 4096;
}
