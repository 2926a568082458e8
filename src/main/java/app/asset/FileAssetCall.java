/*
 * Wraps a FileAsset and an int selector as a deferred Action; invoke() reads both fields and
 * passes the asset to one of three static FileAsset methods chosen by the selector.
 */
package app.asset;

import app.function.Action;

import app.rive.runtime.kotlin.core.FileAsset;

public final class FileAssetCall implements Action {
    public final int kind;
    public final FileAsset asset;

    public FileAssetCall(final FileAsset asset, final int kind) {
        this.kind = kind;
        this.asset = asset;
    }

    // The kind selects which FileAsset accessor is called.
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final FileAsset asset = this.asset;
        switch (kind) {
            case 0: {
                return FileAsset.c(asset);
            }
            case 1: {
                return FileAsset.e(asset);
            }
            // Every kind except 0 and 1, negatives included, lands here.
            default: {
                return FileAsset.d(asset);
            }
        }
    }
}
