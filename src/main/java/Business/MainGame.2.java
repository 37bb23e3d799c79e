package Business;
import Sdk.net.NetHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Network handler: encodes outgoing payloads per command id and decodes incoming ones the same
 * way.
 */
public final class MainGame implements NetHandler {
    public static String gameInfo;
    public OMember ogMember = null;
    public boolean ifRecFinish = false;
    public String netInfo = "";
    public byte netStatus = -1;
    public int netCmd = -1;
    public boolean ifDropLine;
    public MainCanvas theCanvas;


    //释放资源－断开连接
    public final void disConnection() {
        try {
            ifDropLine = false;
            MIDlet.netManager.disConnection();
            this.ogMember.ogmSex = -1;
            try {
                // Blocks the calling thread for 1.5 seconds after disconnecting; an interrupt only
                // cuts the wait short.
                Thread.sleep(1500L);
            } catch (InterruptedException Exce) {
            }
        } catch (Exception Exce) {
            gameInfo = "网络异常，请重新登录";
            theCanvas.changeToMenu();
        }
    }

    //断开连接提示
    public final void disNetInfo(int type) {
        // Any other type keeps the previous gameInfo but still marks the disconnect and returns to
        // the menu.
        if (type == 0)
            gameInfo = "您已超过10分钟未进行操作，系统自动断线，请重新连接";
        else if (type == 1)
            gameInfo = "网络连接断开，请重新连接";
        else if (type == 2)
            gameInfo = "登录失败，由于网络繁忙，请重新连接...";
        netStatus = -2;
        this.theCanvas.changeToMenu();
    }

    public final void gameSendCmd(int cmd, boolean waitReply) {
        if (cmd == 3102) {
            boolean payOpen = MIDlet.payOpen;
            Graphics.makeToast("充值暂未开放", false);
            return;
        }
        if (waitReply) {
            this.theCanvas.iCanvas.igGameValues = -1;
            // These four commands force status 125 instead of saving the current status for later
            // restore.
            if (cmd != 3328 && cmd != 3330 && cmd != 3331 && cmd != 3356)
                this.theCanvas.iCanvas.igPreGameStatus = this.theCanvas.iCanvas.igGameStatus;
            else
                this.theCanvas.iCanvas.igGameStatus = 125;
            if (cmd != 890) {
                ICanvas iCanvas = theCanvas.iCanvas;
                ICanvas.isLoading = true;
            }
            this.ifRecFinish = false;
            // Status text in sendData and recData only changes for this awaited command.
            this.netCmd = cmd;
        }
        this.sendData(cmd);
    }

    //写网络数据
    private void sendData(int cmd) {
        if (cmd == this.netCmd)
            this.netInfo = "数据发送中,请稍候..";
        ByteArrayOutputStream byteout = new ByteArrayOutputStream();
        DataOutputStream dataout = new DataOutputStream(byteout);
        try {
            this.writeData(cmd, dataout);
            MIDlet.netManager.sendData(cmd, byteout.toByteArray());
            // These commands return before the send is logged.
            if (cmd == 33089 || cmd == 34077 || cmd == 34078)
                return;
        } catch (Exception Exce) {
            GameWorld.Info("SendData Data Error in " + cmd + " with: " + Exce);
            Exce.printStackTrace();
            gameInfo = "网络错误(" + cmd + ").";
            netStatus = 125;
            theCanvas.changeToMenu();
            return;
        }
        GameWorld.Info("\n###########ready buffer with := " + cmd);
    }

    //读网络数据，先存放流，解析
    public final void recData(int cmd, byte buf[]) {
        if (cmd == this.netCmd)
            this.netInfo = "数据接收中,请稍候.";
        ByteArrayInputStream bytein = new ByteArrayInputStream(buf);
        DataInputStream datain = new DataInputStream(bytein);
        try {
            this.readData(cmd, datain);
            // These commands return before the handled packet is logged.
            if (cmd == 4088 || cmd == 33345 || 4077 == cmd || 4078 == cmd || cmd == 34077 || 34078 == cmd)
                return;
        } catch (Exception Exce) {
            GameWorld.Info("recData Error in " + cmd + " with: " + Exce);
            Exce.printStackTrace();
            gameInfo = "数据异常，请重新登陆(" + cmd + ").";
            netStatus = 125;
            theCanvas.changeToMenu();
            // Clears the awaited command, so later packets no longer update netInfo.
            this.netCmd = -1;
            return;
        }
        GameWorld.Info("handle -" + cmd + ":" + gameInfo);
    }

}
