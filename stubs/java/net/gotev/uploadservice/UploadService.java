// Stand-in for the Android Upload Service's UploadService (3.x, not served): the I/O buffer size.
package net.gotev.uploadservice;

public class UploadService {
    public static int BUFFER_SIZE = 4096;
}
