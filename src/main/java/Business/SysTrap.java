package Business;

/**
 * Promotion data. All fields stay -1 or null until filled.
 */
public class SysTrap {
	public SysTrap(){
	}
	public byte shiType=-1;//0 1 动态领取
	public int shiCount=-1;//自动领取的人民币
	public byte shiRate=-1;//货币类型
	public byte shiIndex=-1;//索引
	public String[] payURL=null;//支付URL地址
	
}
