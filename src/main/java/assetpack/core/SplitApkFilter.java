package assetpack.core;

import java.io.File;
import java.io.FilenameFilter;

public final class SplitApkFilter implements FilenameFilter {
    public final String packName;

    public SplitApkFilter(String packName2) {
        this.packName = packName2;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Only names of the form "<pack>-....apk" pass; a null pack name becomes the prefix
        // "null-" through String.valueOf.
        return name.startsWith(String.valueOf(this.packName).concat("-")) && name.endsWith(".apk");
    }
}
