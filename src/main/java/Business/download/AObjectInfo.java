/*
 * Serializable holder that pairs one ApkInfo with one ResInfo and carries two counters and an
 * isFirst flag. SharedData keeps two of these, a local one and a server one, and a list of them as
 * the server configuration.
 */
package Business.download;

import Business.ResInfo;

import java.io.Serializable;

public class AObjectInfo  implements Serializable
{
    private ApkInfo aApkInfo;
    private ResInfo aResInfo;
    private int apkNum = 0;
    private int resNum = 0;
    /**
     * Public as well as exposed through setIsFirst and getIsFirst, so callers may write it
     * directly without the setter.
     */
    public int isFirst = 0;

    public int getApkNum()
    {
        return apkNum;
    }
    public void setApkNum(int apknum)
    {
        apkNum = apknum;
    }
    public int getResNum()
    {
        return resNum;
    }
    public void setResNum(int resnum)
    {
        resNum = resnum;
    }
    public void setApkInfo(ApkInfo apkinfo)
    {
        aApkInfo = apkinfo;
    }
    public void setResInfo(ResInfo resinfo)
    {
        aResInfo = resinfo;
    }
    public ApkInfo getApkInfo()
    {
        return aApkInfo;
    }
    public ResInfo getResInfo()
    {
        return aResInfo;
    }
    public void setIsFirst(int isfirst)
    {
        isFirst = isfirst;
    }
    public int getIsFirst()
    {
        return isFirst;
    }
}
