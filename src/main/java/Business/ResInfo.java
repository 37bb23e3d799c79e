/*
 * Serializable holder for one downloadable resource's version, name, URL, state, byte size and
 * action ID, with plain accessors and a copy method.
 */
package Business;

import java.io.Serializable;

/**
 * 资源对象
 */
public class ResInfo implements Serializable {

	/**
	 * Kept fixed so a recompiled class still reads earlier serialized instances, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = -3211953824049573240L;
	private int resVersion = 0;//资源版本
	private String resName = "";//资源名称
	private String resUrl = "";//资源下载url路径
	private Byte resState = Byte.valueOf((byte)0);//资源类型状态
	private int resSize = 0;//资源字节大小，byte
	//动作id
	public int ModelID = 0 ;
	public ResInfo copy(){
		// Builds a new instance field by field. The String and Byte values are shared, but both
		// types are immutable, so later setter calls on either object do not affect the other.
		ResInfo info = new ResInfo();
		info.setResName(getResName());
		info.setResVersion(getResVersion());
		info.setModelID(GetModelID());
		info.setResSize(getResSize());
		info.setResState(getResState());
		info.setResUrl(getResUrl());
		return info;
	}
	
	public void setModelID(int iModelID){
		ModelID = iModelID ;
	}
	
	public int GetModelID(){
		return ModelID ;
	}
	
	public void setResSize(int size){
		resSize=size;
	}
	
	public void setResVersion(int version){
		resVersion = version;
	}
	
	public void setResUrl(String url){
		this.resUrl = url;
	}
	
	public void setResName(String resName){
		this.resName = resName;
	}
	
	public void setResState(Byte state){
		this.resState = state;
	}
	
	public int getResSize(){
		return resSize;
	}
	
	public int getResVersion(){
		return resVersion;
	}
	
	public String getResUrl(){
		return resUrl;
	}
	
	public String getResName(){
		return resName;
	}
	
	public Byte getResState(){
		return resState;
	}
	
}
