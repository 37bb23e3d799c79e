/*
 * Loading panel that sits between two other panels and also shows the screens for waiting on a
 * connection and for network errors. loadNext clears the outgoing panel, makes itself the canvas's
 * current panel and enters state 88. igDisplays then loads one image name from the incoming
 * panel's igVector per frame and calls that panel's igInit. In state 99 it hands the canvas to the
 * incoming panel and sends a start-up command chosen by which panel that is. Key presses matter
 * only in state 126, where the network status decides between retrying, resuming a state or
 * stopping the run loop.
 */
package Business;

import com.sdk.downjoy.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * 加载面板（直接由MIDlet初始化，不归播放集合控制）
 */
public final class GameLoading extends ICanvas {

    /**
     * 传入面板和下一面板
     */
    public ICanvas iGamePre, iGameNext;
    /**
     * 总加载进度
     */
    private int totalProcess;

    /**
     * Counts loading frames and is increased once per loaded item.
     */
    private int frameCounter = 0;
    /**
     * 已经加载的个数
     */
    private int loadedCount = 0;

    private int loadStep = -1;

    public GameLoading(MainCanvas mCanvas, MainGame theGame) {
        igMainCanvas = mCanvas;
        igMainGame = theGame;
    }

    public final void igInit() {
    }

    /**
     * 加载
     *
     * @param curr 要update
     * @param next 要得到予初始化
     */
    public final boolean loadNext(ICanvas curr, ICanvas next) {
        // A null target leaves the current panel and state untouched and returns false.
        if (next == null) {
            return false;
        }
        iGamePre = curr;
        iGameNext = next;
        // The outgoing panel is cleared and garbage collection is requested before the next
        // panel's images load, so both sets are not held at once.
        if (iGamePre != null) {
            iGamePre.igClear();
            System.gc();
        }

		//非null 就是加载
        if (iGameNext.igVector != null) {
            {//初始化加载
                // One entry per image name to load. The value is -1 when the panel lists none, so
                // ifFinish reports done on the first frame.
                totalProcess = iGameNext.igVector.size();
            }
        } else {
            totalProcess = -1;
        }
        // From here on the canvas draws this panel and sends its input here, not to either of the
        // two panels passed in.
        igMainCanvas.iCanvas = this;
        igGameStatus = 88;
        igGameValues = 0;
        {
            frameCounter = 0;
            loadedCount = 0;
        }
        {
            loadStep = 2;
            loadStep++;
        }
        return true;
    }
    int loadcount = 0;

    /**
     * States 70, 108, 119, 120, 121 and 125 clear the shared Graphics.needkey flag, and every
     * other state sets it. This runs at the start of each igDisplays call, before the state
     * switch.
     */
    public void needKey(int gamestat) {
        switch (gamestat) {
            case 70:
            case 108:
            case 119:
            case 120:
            case 121:
            case 125: {
                Graphics.needkey = false;
            }
            break;
            default: {
                Graphics.needkey = true;
            }
            break;
        }

    }

    public final void igDisplays() {
        needKey(igGameStatus);
        switch (igGameStatus) {
            case 88: //加载
            {
                // ifFinish loads one item per frame and returns false only when none remain. The
                // next panel's igInit therefore runs only after all its images exist. Example:
                // three names load on frames one to three, and the switch happens on frame four.
                if (!ifFinish()) {
                    iGameNext.igInit();
                    igGameStatus = 99;
                }

                igMainCanvas.loading(graphics);
                igMainCanvas.drawLoading(graphics, igGameValues);
                break;
            }
            case 99: //finish
            {
                {
                    igMainCanvas.drawLoading(graphics, igGameValues);
                    // The checks below compare against the canvas's current panel, which this line
                    // has just made iGameNext.
                    igMainCanvas.iCanvas = iGameNext;
                    //加载完毕-发包请求数据
                    if (igMainCanvas.iCanvas == igMainCanvas.gamePlaying || iGameNext == igMainCanvas.gamePractice) {
                        if (igMainCanvas.iCanvas == igMainCanvas.gamePlaying) {
                            if (igMainCanvas.gamePlaying.igGameStatus == 68) {
                                // hasRefreshPlayer is static, so this command goes out once until
                                // something resets the flag.
                                if (!GamePlaying.hasRefreshPlayer) {
                                    igMainGame.gameSendCmd(4076, true);
                                    GamePlaying.hasRefreshPlayer = true;
                                }
                            } else {
                                igMainGame.gameSendCmd(3085, true);
                            }

                        }
                    } else if (igMainCanvas.iCanvas == igMainCanvas.gameHome) {
                        igMainGame.gameSendCmd(24074, true);
                    }
                }

            }
            igMainCanvas.isShowChouJiang = false;
            break;
            case 120: {
                String theStr = MIDlet.getStringInfo(R.string.STRID_10056);
                if (igGameValues % 3 == 0) {
                    theStr = MIDlet.getStringInfo(R.string.STRID_10056);
                } else if (igGameValues % 7 == 0) {
                    theStr = MIDlet.getStringInfo(R.string.STRID_10056);
                } else if (igGameValues % 11 == 0) {
                    theStr = MIDlet.getStringInfo(R.string.STRID_10056);
                } else if (igGameValues % 14 == 0) {
                    theStr = MIDlet.getStringInfo(R.string.STRID_10056);
                }
                igMainCanvas.drawLoading(graphics, igGameValues);
                // While connected, the counter is set to 1 each frame (then raised to 2) and the
                // command is resent. The timeout below therefore advances only while disconnected.
                if (MIDlet.netManager.bConneting()) {//连接成功后不再重新连接

                    igGameValues = 1;
                    igMainGame.gameSendCmd(33331, true);
                }
                // Without a connection, 186 frames (31 * 6) pass before the error text is stored
                // and state 126 shows it.
                if (++igGameValues >= 31 * 6) {
                    MainGame.gameInfo = MIDlet.getStringInfo(R.string.STRID_10058);
                    igGameStatus = 126;
                }
                break;
            }
            case 119: {
                String theStr = MIDlet.getStringInfo(R.string.STRID_10057);
                if (igGameValues % 3 == 0) {
                    theStr = MIDlet.getStringInfo(R.string.STRID_10057);
                } else if (igGameValues % 7 == 0) {
                    theStr = MIDlet.getStringInfo(R.string.STRID_10057);
                } else if (igGameValues % 11 == 0) {
                    theStr = MIDlet.getStringInfo(R.string.STRID_10057);
                } else if (igGameValues % 14 == 0) {
                    theStr = MIDlet.getStringInfo(R.string.STRID_10057);
                }
                igMainCanvas.drawLoading(graphics, igGameValues);
                // The disconnect waits for 96 frames, but the menu init and load request below run
                // on every frame of this state, whatever the counter.
                if (++igGameValues >= 32 * 3) {
                    MIDlet.netManager.disConnection();
                }

                igMainCanvas.gameMenu.init();
                igMainCanvas.loading.loadNext(this, igMainCanvas.gameMenu);


                break;
            }
            case 125: //强制下线做连接
            {
                // ifSending is inherited. While it is set, the 11th frame restarts loading with
                // the panels the canvas holds as previous and next, and the count starts over.
                if (ifSending) {
                    loadcount++;
                    igMainCanvas.drawLoading(graphics, igGameValues);
                    if (loadcount > 10) {

                        loadNext(igMainCanvas.iGamePre, igMainCanvas.iGameNext);
                        loadcount = 0;
                    }
                } else {///弹出选择提示框
                    igMainCanvas.drawNetInfo(graphics, MIDlet.getStringInfo(R.string.STRID_10055));
                }
                break;
            }
            case 126: {
                igMainCanvas.drawNetInfo(graphics, MainGame.gameInfo);
            }

        }
    }

    /**
     * 初始化加载页面（1页数据）
     *
     * @return
     */
    private boolean ifFinish() {
        {
            // loadedCount both indexes igVector and counts progress, so each name is passed to
            // createImages once, in list order.
            if (loadedCount < totalProcess) {
                frameCounter++;
                if (frameCounter % 1 == 0) {
                    igMainCanvas.createImages((String) iGameNext.igVector.elementAt(loadedCount));
                }
                loadedCount++;
                return true;
            } else {//加载结束
            }

        }
        return false;
    }

    public final void igClear() {
    }

    public final void igKeyPress(int keyCode) {
        switch (igGameStatus) {
            case 126:
                switch (keyCode) {
                    // For key 1024, status -44 stops the canvas run loop. Status -2 reinitialises
                    // the network and moves to state 119. Any other status becomes this panel's
                    // state.
                    case 1024:
                        if (igMainGame.netStatus == -44) {
                            MainCanvas.ifRun = false;
                        } else if (igMainGame.netStatus == -2) {///清除重连状态
                            igGameStatus = 119;//无网络才需要通信重新连接
                            igMainGame.gameReInitNet();
                        } else {
                            igGameStatus = igMainGame.netStatus;
                        }
                        break;
                    // For key 2048, any negative status stops the run loop; otherwise the status
                    // becomes the state.
                    case 2048:
                        if (igMainGame.netStatus < 0) {
                            MainCanvas.ifRun = false;
                        } else {
                            igGameStatus = igMainGame.netStatus;
                        }
                        break;

                }
                break;
        }
    }

    public final void igKeyReleased(int i) {

    }

    public void igPointerDragged(int arg0, int arg1) {

    }

    public void igPointerPressed(int arg0, int arg1) {

    }

    public void igPointerReleased(int arg0, int arg1) {

    }

    public void sendCmd() {
    }

    /**
     * This panel exchanges no data, so readData and writeData both return false.
     */
    public boolean readData(int cmd, DataInputStream is) throws IOException {
        return false;
    }

    public boolean writeData(int cmd, DataOutputStream os) throws IOException {
        return false;
    }


}
