/*
 * Holds one payment item whose fields mean different things for each payType (1, 2 or 3); toString
 * prints a one-line dump and clear drops every reference.
 */
package Business;

import java.util.Arrays;

public class PayItemData { 
	public byte payType;  //1  计费点信息     2自定义计费点信息   3分类信息
	public short payNum;   //计费点信息中为 计费点分类个数   自定义计费点信息中为 计费点个数    分类信息为1
	public String payInfo = "" ;//计费点信息为为"分类信息，方便查看"   自定义计费点信息为对应描述    分类信息为服务器传过的分类信息
	public String payMenu  = "" ;
	public String payUrl [] ;  //计费点信息为"计费点类的WAPURL所在数组的id编号"   自定义计费点信息为 url   分类信息为点击后的WAPURL
	public int params[];
	 /**
	  * payUrl starts as an empty array rather than null, while params stays null until set.
	  */
	 public PayItemData() {
		  payUrl = new String[0];
	  }
	
	 public String toString(){
		 StringBuffer sb=new StringBuffer();
		 sb.append("look:");
		 sb.append("payInfo: "+payInfo);
		 sb.append("    ");
		 sb.append("payMenu: "+payMenu);
		 sb.append("   ");
		 sb.append("paytype: "+payType);
		 sb.append("  ");
		 sb.append(payNum);
		 sb.append("  ");
		 sb.append(Arrays.toString(payUrl));
		 sb.append("  ");
		 sb.append(Arrays.toString(params));
		 sb.append("  ");
		 
		 return sb.toString();
		 
		 
	 }
	 
	 /**
	  * Clears each URL slot before dropping the array. Afterwards, toString prints "null" for all
	  * four cleared fields, since Arrays.toString accepts null.
	  */
	 public void clear(){
		 payInfo =null;
		 payMenu = null;
		 if(payUrl!=null){
			 for(int i=0;i<payUrl.length;i++){
				 payUrl[i] =null;
			 }
			 payUrl =null;
		 }
		 params = null;
	 }
}
