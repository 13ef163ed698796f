// Stand-in for the Baidu Location SDK's LocationClientOption. Only the scan span has an effect;
// the other settings are accepted and ignored.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    public LocationMode locationMode = LocationMode.Hight_Accuracy;
    public String coorType = "bd09ll";
    int scanSpan;

    /** Below 1000 ms one fix is reported per start(); otherwise one every span while started. */
    public void setScanSpan(int span) { scanSpan = span; }
    public void setIsNeedAddress(boolean b) {}
    public void setIsNeedLocationDescribe(boolean b) {}
    public void setNeedDeviceDirect(boolean b) {}
    public void setLocationNotify(boolean b) {}
    public void setIgnoreKillProcess(boolean b) {}
    public void setIsNeedLocationPoiList(boolean b) {}
    public void SetIgnoreCacheException(boolean b) {}
    public void setOpenGps(boolean b) {}
    public void setIsNeedAltitude(boolean b) {}
}
