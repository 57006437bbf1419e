/*
 * Keeps a search EditText and the view model's query string in step in both directions.
 * executeBindings registers the query field in observable slot 0 and pushes its value into the
 * EditText. Edits flow back through queryListener into the same field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.TextChangeListener;
import app.res.ViewIds;
import notificationapp.NotificationAppViewModel;

/**
 * Binding of layout_app_searching_fragment: the search field is bound both ways to the view
 * model's query, above the list of matching apps.
 */
public final class SearchBinding extends ViewDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a change of the query field, 0x2 a new view model, and 0x4 a full
     * invalidation.
     */
    public long dirtyFlags;

    static {
        viewIds.put(ViewIds.img_close, 1);
        viewIds.put(ViewIds.edt_app_name, 2);
        viewIds.put(R.id.notificationList, 3);
    }

    public final ImageView imgClose;
    public final EditText edtAppName;
    public final RecyclerView notificationList;
    public NotificationAppViewModel viewModel;

    // Writes the typed text back into viewModel.query.
    private final InverseBindingListener queryListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model set, typed text is dropped rather than stored.
            NotificationAppViewModel model = viewModel;
            if (model != null) {
                model.getQuery().set(edtAppName.getText().toString());
            }
        }
    };

    public SearchBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    private SearchBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1);
        this.imgClose = (ImageView) bindings[1];
        this.edtAppName = (EditText) bindings[2];
        this.notificationList = (RecyclerView) bindings[3];
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public NotificationAppViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(NotificationAppViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting the view model marks bit 0x2, so the next rebind rereads the query from it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the only id accepted, and it is the same id notifyPropertyChanged reports; any
        // other id returns false without a cast.
        if (variableId == 2) {
            setViewModel((NotificationAppViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        NotificationAppViewModel model = viewModel;
        ObservableField<String> query = model != null ? model.getQuery() : null;
        // Registering on each run moves the watch from an old query field to the new one, or drops
        // it when query is null.
        updateRegistration(0, query);
        if ((flags & 0x7L) != 0) {
            // Any of the three bits rewrites the text. When a typed change comes back through the
            // query field, TextViewBindingAdapter.setText finds the same contents and leaves the
            // EditText alone, so the round trip doesn't loop.
            TextViewBindingAdapter.setText(edtAppName, query != null ? query.get() : null);
        }
        if ((flags & 0x4L) != 0) {
            // Only invalidateAll sets bit 0x4, so the listener is attached only in the run that
            // follows it, not after a view model or query change.
            edtAppName.addTextChangedListener(new TextChangeListener(queryListener));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the whole-object change that an ObservableField reports on set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
