package unnamed;

import com.elrefen.commons.base.Func0;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel;

public final class PhoneBookListRefreshAction implements Func0 {
    private final PhoneBookListViewModel viewModel;

    @Override
    public final void execute() {
        // Each execute invokes the view model's refreshAction. Nothing is cached between calls.
        this.viewModel.refreshAction.invoke();
    }

    public PhoneBookListRefreshAction(PhoneBookListViewModel phoneBookListViewModel) {
        this.viewModel = phoneBookListViewModel;
    }
}
