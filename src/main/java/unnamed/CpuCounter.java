/*
 * Reports how many processors the device has, using the runtime's count and, on older Android
 * versions, the larger of that and a count of CPU entries in sysfs.
 */
package unnamed;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class CpuCounter {

    public static int getProcessorCount() {
        int processorCount = Runtime.getRuntime().availableProcessors();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // On older versions, also count the cpu entries in sysfs and take the larger number.
            processorCount = Math.max(countCpuDevices(), processorCount);
        }

        return processorCount;
    }

    public static int countCpuDevices() {
        // Listing sysfs is disk I/O, so disk reads are allowed for this thread only while listing;
        // the finally block restores the previous policy even when listing throws.
        StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();

        File[] files = null;
        try {
            File cpuInfo = new File("/sys/devices/system/cpu/");
            // The match is on the whole name, so entries such as cpufreq or cpuidle are not
            // counted.
            final Pattern cpuNamePattern = Pattern.compile("cpu[0-9]+");
            files = cpuInfo.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File file, String name) {
                    return cpuNamePattern.matcher(name).matches();
                }
            });
        } catch (Throwable t) {
            Log.isLoggable("GlideRuntimeCompat", Log.ERROR);
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }

        // Never returns less than 1. For example, entries cpu0 to cpu3 give 4, while a failed or
        // empty listing gives 1.
        return Math.max(1, files != null ? files.length : 0);
    }
}
