/*
 * Wraps one RenderNode together with the properties applied to it. The constructor sets the
 * defaults: alpha 1, scale 1, camera distance 8, blend mode 0, bounds clipping off and layer type
 * 0 on the node. updateClip works out whether the bounds clip or the outline clip should be on
 * from clipLayer and useOutline. It pushes only changed values to the node and tracks them in the
 * two Applied flags.
 */
package app.graphics;

import android.graphics.Matrix;
import android.graphics.RenderNode;

import k0.o_2;

public final class GraphicsLayer {
    public final A1.b_2 drawCommands;
    public final m0.b_2 outlineBuilder;
    public final RenderNode renderNode;
    public boolean clipLayer;
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;
    public float rotation;
    public float cameraDistance;
    public Matrix matrix;
    public boolean useOutline;
    public long translation;
    public float alpha;
    public final int layerType;
    public int blendMode;
    public long layerSize;
    public long pivotOffset;
    public float scaleX;
    public float scaleY;

    public GraphicsLayer() {
        var drawCommandQueue = new A1.b_2(26);
        var rasterCommandQueue = new m0.b_2();
        this.drawCommands = drawCommandQueue;
        this.outlineBuilder = rasterCommandQueue;
        this.renderNode = new RenderNode("graphicsLayer");
        long offset = 0;
        this.translation = offset;
        // This matches clipToBoundsApplied's default of false, so updateClip's comparison starts
        // in step with the node.
        this.renderNode.setClipToBounds(false);
        GraphicsLayer.applyLayerType(this.renderNode, 0);
        this.alpha = 1.0f;
        this.layerType = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        // Layer size and pivot offset start from the same value returned by o_2.b().
        this.pivotOffset = this.layerSize = o_2.b();
        this.cameraDistance = 8.0f;
        this.blendMode = 0;
    }

    /**
     * Type 1 forces an offscreen compositing layer with overlapping rendering. Type 2 uses no
     * layer and declares no overlapping content. Any other value, including the 0 used at
     * construction, uses no layer but keeps overlapping rendering on.
     */
    public static void applyLayerType(RenderNode renderNode, int layerType) { if (layerType != 1) { if (layerType == 2) { renderNode.setUseCompositingLayer(false, null); renderNode.setHasOverlappingRendering(false); } else { renderNode.setUseCompositingLayer(false, null); renderNode.setHasOverlappingRendering(true); } } else { renderNode.setUseCompositingLayer(true, null); renderNode.setHasOverlappingRendering(true); } }

    public final void updateClip() {
        // At most one clip is on: the bounds clip when clipping without an outline, the outline
        // clip when clipping with one. clipLayer true with useOutline false gives the bounds clip
        // only.
        boolean useBoundsClip = (!clipLayer || useOutline) ? false : true;
        boolean useOutlineClip = (!clipLayer || !useOutline) ? false : true;
        // Comparing with the applied flag skips RenderNode calls that would not change anything.
        if (useBoundsClip != clipToBoundsApplied) {
            clipToBoundsApplied = useBoundsClip;
            renderNode.setClipToBounds(useBoundsClip);
        }
        if (useOutlineClip != clipToOutlineApplied) {
            clipToOutlineApplied = useOutlineClip;
            renderNode.setClipToOutline(useOutlineClip);
        }
    }

    public final void setClipLayer(boolean clip) {
        this.clipLayer = clip;
        updateClip();
    }
}
