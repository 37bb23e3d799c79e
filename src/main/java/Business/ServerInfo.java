/*
 * Describes one game server entry and formats its name and status for display, wrapping each run
 * of text as $, a hex colour string, the text, then @.
 */
package Business;

public class ServerInfo {
    short id;
    String name;
    byte status;
    private final char Color_Start = '$';
    private final char Color_End = '@';
    /** 用户选择的区服 */
    public String ServerIP = "";
    public String ServerPort = "";
    /** 是否是最后登录的服务器，0不是，1是*/
    byte lastServerSign = 0;
    /**
     * 是否是上次登录的服务器
     */
    boolean isLastServer(){
        
        // Only 1 counts as the last server; any other value, including the default 0, gives false.
        boolean isLastServer = lastServerSign==1?true:false;
        return isLastServer;
    }
    
    /**
     * 获取状态的颜色
     */
    String getStatusColor(){
        String color = null;
        if(isLastServer()){
            color = "0x7bc142";
        }else{
            color = "0x85beff";
        }
        return color;
    }
    /**
     * 获取角色名称颜色
     */
    String getNameColor(){
        String color = "0xffffff";
        return color;
    }
    /**
     * 获取显示名称
     */
    private String getDisplayName(){
        // For example, name "S1" with status 1 on a server that is not the last one gives
        // "$0xffffffS1@$0x85beff(新)@". Unlike getStatus, this keeps the parentheses even when the
        // status text is empty.
        return new StringBuilder(String.valueOf(Color_Start)).append(getNameColor()).append(name).append(Color_End).
        append(Color_Start).append(getStatusColor()).append("(").append(getStaus(status)).append(")").append(Color_End).toString();
    }
    /**
     * 区服的状态，荐/新/火/满
     */
    String getStatus(){
        String statusStr = getStaus(status);
        if(statusStr!=null && statusStr.length()>0){
        	statusStr = "("+statusStr+")";
        }else{
        	statusStr = "";
        }
        return statusStr;
    }
    /**
     * 获取区服状态
     * 0荐，1新，2火，3满
     */
    private String getStaus(byte statusSign){
        String status = null;
        // Codes outside 0 to 3 match no case and leave status null, which the check below turns
        // into an empty string.
        switch(statusSign){
        case 0:status = "荐";
        break;
        case 1:status = "新";
        break;
        case 2:status = "火";
        break;
        case 3:status = "满";
        break;
        
        }
        
        if(status==null){
            status = ""; 
        }
        
        return status;
        
    }
}
