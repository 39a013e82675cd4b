/*
 * Wraps a SurfaceTexture created on a given GL texture name and registers itself as the texture's
 * frame listener. This lets one optional downstream listener be swapped or cleared at any time
 * without re-registering on the texture. The remaining methods pass straight through to the
 * texture.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;

public
class SurfaceTextureHolder
        implements SurfaceTexture.OnFrameAvailableListener
{
    public SurfaceTexture surfaceTexture;
    public SurfaceTexture.OnFrameAvailableListener frameAvailableListener;

    public
    SurfaceTextureHolder(int tex)
    {
        surfaceTexture = new SurfaceTexture(tex);
        surfaceTexture.setOnFrameAvailableListener(this);
    }

    public
    SurfaceTexture getSurfaceTexture()
    {
        return surfaceTexture;
    }

    public
    int getTextureTarget()
    {
        // Fixed to the external OES target, which textures fed by a SurfaceTexture must be bound
        // to.
        return GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
    }

    public
    void getTransformMatrix(float[] mat)
    {
        surfaceTexture.getTransformMatrix(mat);
    }

    public
    void release()
    {
        surfaceTexture.release();
    }

    public
    void setFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener)
    {
        frameAvailableListener = listener;
    }

    public
    void updateTexImage()
    {
        surfaceTexture.updateTexImage();
    }

    @Override
    public
    void onFrameAvailable(SurfaceTexture surfacetexture)
    {
        // With no listener set, the frame notice is dropped. Otherwise the held texture is
        // forwarded in place of the callback argument.
        if (frameAvailableListener != null)
            frameAvailableListener.onFrameAvailable(surfaceTexture);
    }
}
