/*
 * Exposes Hilt's view-model factories entry point on one component type.
 */
package app.brinelio.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewModelFactoryEntryPoints implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
