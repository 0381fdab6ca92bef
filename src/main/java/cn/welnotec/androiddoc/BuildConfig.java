package cn.welnotec.androiddoc;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
