/*
 * Builds and draws a centered dialog screen on a J2ME Graphics surface: a background image drawn
 * side by side with its mirrored copy, a title image, one row per label image with an input box
 * beside it, and up to two buttons below the rows. Callers load images through setBackGround,
 * setTitleImg, addItem and addButton before paint runs, and paint needs the background, the title
 * and the left button in place. Each paint stores the button bounds in public fields. It draws the
 * MEditText fields in textList last.
 */
package Business;

import android.content.Context;
import android.graphics.Matrix;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.MEditText;
import javax.microedition.midlet.MIDlet;

public class Form {
    /**
     * Label images, one per input row; their order sets the rows from top to bottom.
     */
    public Vector<Image> imgList = new Vector<Image>();
    public Vector<Item> itemList = new Vector<Item>();
    public Vector<MEditText> textList = new Vector<MEditText>();
    Image bg, btLeft, btRight, leftFont, rightFont, titleImage;
    /**
     * Two frames of the left button, cut from the top and bottom halves of one image. Being
     * static, they are shared by every Form, and paint draws only frame 0.
     */
    public static Image[] anniuL = new Image[2];
    public static Image[] anniuR = new Image[2];
    public static byte LOC_LEFT = 0;
    public static byte LOC_RIGHT = 1;
    WindowManager manage = MIDlet.activity.getWindowManager();
    int screenHeight = manage.getDefaultDisplay().getHeight();
    int screenWidth = manage.getDefaultDisplay().getWidth();
    EditText ed;
    /**
     * The Graphics constructor resets both to 0, and paint sets times to 1.
     */
    public static int times = 0, count;
    Graphics graphics;
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
    );
    Context context;
    Matrix mMatrix = new Matrix();
    RelativeLayout layout;
/**
 * Rewritten by each paint. Both buttons share buttonY, buttonW and buttonH, and the size comes
 * from the left button image.
 */
public int buttonLX,buttonRX,buttonY,buttonW,buttonH;
	public String title;

    public Form() {
        super();
    }

    public Form(String title) {
    }

    /**
     * The stored Graphics is what paint falls back on when it is passed null.
     */
    public Form(Graphics g) {
        super();
        layout = MIDlet.mainLayout;
        graphics = g;
        Form.times = 0;
        count = 0;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBackGround(String bgStr) {
        bg = InitIMG.createImage(bgStr);
    }

    public void setTitleImg(String titleImgFile) {
        titleImage = InitIMG.createImage(titleImgFile);
    }

    /**
     * Creates the field through MEditText and returns it without adding it to any textList, so
     * paint draws it only once a caller adds it there.
     */
    public static MEditText addTextView(int x, int y, int w, int h, int id, String textDefault, boolean bNeedSelectAll) {
        MEditText met = MEditText.addTextView(x, y,  w,  h,  textDefault, bNeedSelectAll);
        return met;
    }

    public void append(String str) {
    }

    public void append(Item item) {
        itemList.add(item);
    }
    
    public void addItem(String itemPicName) {
        Image img = InitIMG.createImage(itemPicName);
        imgList.add(img);
    }

    /**
     * An index past the end gives null, while a negative index reaches Vector.get and throws.
     */
    public Item get(int sIndex) {
        if (sIndex >= itemList.size()) {
            return null;
        }
        return itemList.get(sIndex);
    }

    public void paint(Graphics g) {
        Graphics graphics = g != null ? g : this.graphics;

        // These stay 0 when imgList is empty, which puts the buttons at the origin.
        int LeftButtonX = 0, LeftButtonY = 0;
            // the background image is drawn twice, the second copy mirrored
            graphics.drawRegion(bg, 0, 0, bg.getWidth(), bg.getHeight(), 0,
                    (ICanvas.ScreenWidth - bg.getWidth() * 2) / 2,
                    (ICanvas.ScreenHeight - bg.getHeight()) / 2, 0);
            // The pair starts at x = (ScreenWidth - 2*bgW)/2. With a screen width of 480 and bgW
            // of 200, it starts at 40, the mirror starts at 240, and the pair spans 40 to 440.
            graphics.drawRegion(
                    bg,
                    0,
                    0,
                    bg.getWidth(),
                    bg.getHeight(),
                    Graphics.TRANS_MIRROR,
                    bg.getWidth() + (ICanvas.ScreenWidth - bg.getWidth() * 2) / 2,
                    (ICanvas.ScreenHeight - bg.getHeight()) / 2, 0);

            // The title is centered over the doubled background and raised 10 px; a 100 px title
            // sits at 40 + (400-100)/2 = 190.
            graphics.drawImage(
                    titleImage,
                    (ICanvas.ScreenWidth - bg.getWidth() * 2) / 2
                            + (bg.getWidth() * 2 - titleImage
                            .getWidth()) / 2,
                    (ICanvas.ScreenHeight - bg.getHeight()) / 2 - 10, 0);
            ///画输入框
            for (int j = 0; j < imgList.size(); j++) {
                // Rows sit 50 px apart, starting 50 px below the background top. Each input box
                // begins right where its label ends.
                graphics.drawImage(GameMenu.shuru,
                        imgList.elementAt(j).getWidth() + (ICanvas.ScreenWidth - bg.getWidth() * 2) / 2 + 15,
                        (ICanvas.ScreenHeight - bg.getHeight()) / 2 + 50 + j * 50,
                        Graphics.TOP | Graphics.LEFT);
                graphics.drawImage(imgList.elementAt(j),
                        (ICanvas.ScreenWidth - bg.getWidth() * 2) / 2 + 15,
                        (ICanvas.ScreenHeight - bg.getHeight()) / 2 + 50 + j * 50,
                        Graphics.TOP | Graphics.LEFT);
                // This is overwritten on each pass, so the buttons land 20 px below the last label
                // (70 = 50 + 20).
                LeftButtonX=(ICanvas.ScreenWidth - bg.getWidth() * 2) / 2 + 15;
                LeftButtonY=(ICanvas.ScreenHeight - bg.getHeight()) / 2 + 70 + j * 50+ imgList.elementAt(j).getHeight();
            }
            times = 1;
            //画按钮
            if (btLeft != null) {
                graphics.drawImage(btLeft, LeftButtonX, LeftButtonY, 0);
            }
            if (leftFont != null) {
                // The caption is drawn 20 px right of and 10 px below the button corner.
                graphics.drawImage(leftFont, LeftButtonX + 20,
                        LeftButtonY + 10, 0);
            }
            if (btRight != null) {
                // The right edge of the right button mirrors the 15 px inset on the left side.
                // With LeftButtonX 55 and a button width of 80, it starts at 55+400-30-80 = 345
                // and ends at 425, which is 440-15.
                graphics.drawImage(btRight, LeftButtonX + bg.getWidth() * 2 - 30
                        - btLeft.getWidth(), LeftButtonY, 0);
            }
            if (rightFont != null) {
                graphics.drawImage(rightFont, LeftButtonX + bg.getWidth()
                                * 2 - 30 - btLeft.getWidth() + 20,
                        LeftButtonY + 10, 0);
            }
            buttonY = LeftButtonY ;
            buttonLX=LeftButtonX ;
            buttonRX=LeftButtonX + bg.getWidth()
                    * 2 - 30- btLeft.getWidth();
            buttonW=btLeft.getWidth();
            buttonH=btLeft.getHeight();
     
        // Drawing the fields last keeps them on top of every image.
        for (int m = 0; m < textList.size(); m++) {
            textList.elementAt(m).show(graphics);
        }
    }

    /*
        第一个参数为背景图片的名称，路径先默认images文件夹下的文件名
        第二个参数为按钮上的文件
        第三个参数为按钮的左右标志 左为LOC_LEFT 右为LOC_RIGHT
     */
    public void addButton(String bgName, String fontName, int leftOrRight) {
        // Frame i starts at height*i/2; with a 60 px image, frame 0 covers rows 0 to 29 and frame
        // 1 covers rows 30 to 59.
        Image anniu = InitIMG.createImage(bgName);
        if (leftOrRight == LOC_LEFT) {
            for (int i = 0; i < 2; i++) {
                anniuL[i] = Image.createImage(anniu, 0, anniu
                        .getHeight()
                        * i
                        / 2, anniu.getWidth(), anniu
                        .getHeight()
                        / 2, 0);
            }
            btLeft = anniuL[0];
            leftFont = InitIMG.createImage(fontName);
        } else if (leftOrRight == LOC_RIGHT) {
            for (int i = 0; i < 2; i++) {
                anniuR[i] = Image.createImage(anniu, 0, anniu
                        .getHeight()
                        * i
                        / 2, anniu.getWidth(), anniu
                        .getHeight()
                        / 2, 0);
            }
            btRight = anniuR[0];
            rightFont = InitIMG.createImage(fontName);
        }
    }
}
