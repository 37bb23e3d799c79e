/*
 * Serializable record describing one application package. Display fields such as name, package,
 * version and icon are public and set directly. The download fields (file name, URL, apk version
 * and a one-byte update state) are private and reached only through paired setters and getters.
 */
package Business.download;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class ApkInfo implements Serializable
{
	private int Aid;

	public String appName = "";

	public String pkgName = "";

	public String versionName = "";

	public int versionCode = 0;

	public Drawable icon;

	private int apkVersion = 0;

	private String apkName = "";

	private String apkUrl = "";

	/**
	 * Stored exactly as given to setUpdateState; this class attaches no meaning to the byte
	 * values.
	 */
	private byte apkUpdateState = 0;

	public ApkInfo()
	{
		this.pkgName = "";
	}
	public void SetAid(int id)
	{
		Aid = id;
	}
	public int GetAid()
	{
		return Aid;
	}
	public void setApkVersion(int version)
	{
		this.apkVersion = version;
	}

	public void setApkUrl(String url)
	{
		this.apkUrl = url;
	}

	public void setApkName(String name)
	{
		this.apkName = name;
	}

	public void setUpdateState(byte state)
	{
		apkUpdateState = state;
	}

	public int getApkVersion()
	{
		return apkVersion;
	}

	public String getApkUrl()
	{
		return apkUrl;
	}

	public String getApkName()
	{
		return apkName;
	}

	public byte getUpdateState()
	{
		return apkUpdateState;
	}
}
