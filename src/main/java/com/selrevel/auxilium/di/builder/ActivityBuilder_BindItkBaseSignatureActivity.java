package com.selrevel.auxilium.di.builder;

import com.selrevel.mobile.commons.activity.ItkBaseSignatureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is used for Dagger to handle Activity injection
 */
@Module(
        subcomponents =
                ActivityBuilder_BindItkBaseSignatureActivity.ItkBaseSignatureActivitySubcomponent.class)
public abstract class ActivityBuilder_BindItkBaseSignatureActivity {
  private ActivityBuilder_BindItkBaseSignatureActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ItkBaseSignatureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ItkBaseSignatureActivitySubcomponent.Factory builder);

  /**
   * Used for building a Component for the Activity (which is somewhere referenced)
   */
  @Subcomponent
  public interface ItkBaseSignatureActivitySubcomponent extends AndroidInjector<ItkBaseSignatureActivity> {
    /**
     * Created once per injected activity, which it takes as the bound instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItkBaseSignatureActivity> {}
  }
}
