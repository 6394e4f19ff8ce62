/*
 * Renders a word's text into a bitmap, uploads it as an OpenGL ES texture and draws it as a
 * textured quad placed in pixel coordinates. loadGLTexture must run on the GL thread before draw,
 * because draw binds the texture name generated there. Word, size, font, fontsize, color and alpha
 * must be set before loadGLTexture, and position must be set before draw. On each frame, draw
 * converts position and the padded size into normalized device coordinates using the screen size
 * held statically by MagicWordsAnimationActivity.
 */
package de.ixtenor.wingwave.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.opengl.GLUtils;
import android.text.TextPaint;

import de.ixtenor.wingwave.ui.words.MagicWordsAnimationActivity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class MagicWord {
    private String word;
    private PointF direction;
    private PointF size;
    private Integer color;
    private float alpha;
    private Typeface font;
    private Integer fontsize;
    private Bitmap rendered;
    private PointF position;
    /**
     * Holds the one texture name that loadGLTexture generates and draw binds again.
     */
    private int[] textures = new int[1];
    /**
     * Pairs each strip vertex with a bitmap corner. t is 1 at the lower vertices because bitmap
     * row 0 is uploaded at t = 0, so the text appears upright.
     */
    private float texture[] = {        // Mapping coordinates for the vertices.
        0.0f, 1.0f,
        0.0f, 0.0f,
        1.0f, 1.0f,
        1.0f, 0.0f,
    };
    /**
     * The corners are in triangle-strip order: bottom-left, top-left, bottom-right, top-right.
     * draw overwrites every x and y here, and z stays 0.
     */
    private float vertices[] = { //x,y,z
        -1.0f, -1.0f, 0.0f,
        -1.0f, 1.0f, 0.0f,
        1.0f, -1.0f, 0.0f,
        1.0f, 1.0f, 0.0f,
    };
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;

    public void loadGLTexture(GL10 gl) {
        // Pads each axis by 30% and rounds up, so a size of 100x40 gives a 130x52 bitmap. draw
        // uses the same padding for the quad, so texture and quad keep matching proportions.
        Bitmap bmp = Bitmap.createBitmap((int) Math.ceil(this.size.x * 1.3), (int) Math.ceil(size.y * 1.3), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        // render the word into the bitmap
        TextPaint textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(false);
        textPaint.setTypeface(font);
        // fontsize and color are Integer; a null in either throws NullPointerException on
        // unboxing.
        textPaint.setTextSize(fontsize);
        // alpha in the range 0..1 is scaled to 0..255, so 0.5 gives 127, and combined with the RGB
        // parts of color.
        textPaint.setColor(Color.argb((int)(alpha * 255), Color.red(color), Color.green(color), Color.blue(color)));
        // The baseline sits at y = size.y, so glyph bodies fill the top size.y pixels and the
        // extra 30% below holds anything drawn under the baseline.
        canvas.drawText(word, 0, size.y, textPaint);
        Matrix flip = new Matrix();
        flip.setScale(-1f, -1f);
        canvas.setMatrix(flip);
        // Needs a current GL context on the calling thread and writes one new texture name into
        // textures[0].
        gl.glGenTextures(1, textures, 0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        // Nearest filtering is used when the texture is shrunk and linear filtering when it is
        // enlarged.
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);        // Set filtering
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        // Uploads the bitmap as mip level 0. Once GL holds the pixels, the bitmap can be recycled.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
        bmp.recycle();
    }

    public void draw(GL10 gl) {

        // Each coordinate maps pixels to [-1,1] as p*2/extent - 1. For example, x = 270 on a
        // 1080-wide screen gives -0.5. The right and top edges add ceil(size*1.3), the same padded
        // extent as the bitmap.
        vertices[0] = (position.x * 2)/ MagicWordsAnimationActivity.screensize[0] - 1;
        vertices[1] = (position.y * 2)/MagicWordsAnimationActivity.screensize[1] - 1;
        vertices[3] = (position.x * 2)/MagicWordsAnimationActivity.screensize[0] - 1;
        vertices[4] = ((position.y + (int)Math.ceil(size.y * 1.3)) * 2)/MagicWordsAnimationActivity.screensize[1] - 1;
        vertices[6] = ((position.x + (int)Math.ceil(size.x  * 1.3)) * 2)/MagicWordsAnimationActivity.screensize[0] - 1;
        vertices[7] = (position.y * 2)/MagicWordsAnimationActivity.screensize[1] - 1;
        vertices[9] = ((position.x + (int)Math.ceil(size.x * 1.3)) * 2)/MagicWordsAnimationActivity.screensize[0] - 1;
        vertices[10] = ((position.y + (int)Math.ceil(size.y * 1.3)) * 2)/MagicWordsAnimationActivity.screensize[1] - 1;


        //Allocate FloatBuffer from ByteBuffer.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);
        ByteBuffer textureByteBuffer = ByteBuffer.allocateDirect(texture.length * 4);
        textureByteBuffer.order(ByteOrder.nativeOrder());
        textureBuffer = textureByteBuffer.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // Clockwise winding is declared as the front face for this strip.
        gl.glFrontFace(GL10.GL_CW);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
        // 12 floats / 3 = 4 vertices, which the strip turns into the two triangles of the quad.
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, vertices.length / 3);//drawing
        // Both client arrays are disabled again so that later draws on the same context do not
        // inherit them.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }

    public Typeface getFont() {
        return font;
    }

    public void setFont(Typeface font) {
        this.font = font;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public PointF getDirection() {
        return direction;
    }

    public void setDirection(PointF direction) {
        this.direction = direction;
    }

    public PointF getPosition() {
        return position;
    }

    public void setPosition(PointF position) {
        this.position = position;
    }

    public PointF getSize() {
        return size;
    }

    public void setSize(PointF size) {
        this.size = size;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public Integer getFontsize() {
        return fontsize;
    }

    public void setFontsize(Integer fontsize) {
        this.fontsize = fontsize;
    }

    public Bitmap getRendered() {
        return rendered;
    }
}
