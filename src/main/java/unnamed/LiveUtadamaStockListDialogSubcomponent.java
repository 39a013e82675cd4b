/*
 * Dagger subcomponent that injects a LiveUtadamaStockListDialogFragment, with Builder serving as
 * its AndroidInjector factory.
 */
package unnamed;

import com.lorrevik.android.liveimprove.room.utadamastock.LiveUtadamaStockListDialogFragment;

import dagger.android.AndroidInjector;

public interface LiveUtadamaStockListDialogSubcomponent extends AndroidInjector<LiveUtadamaStockListDialogFragment> {
  public interface Builder extends AndroidInjector.Factory<LiveUtadamaStockListDialogFragment> {
  }
}
