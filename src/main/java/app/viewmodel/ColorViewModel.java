/*
 * ViewModel exposing a color count, a label and a description as LiveData. count starts at 0,
 * while label and description start unset.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

/**
 * カラーの数を保持するViewModel
 */
public final class ColorViewModel extends BaseViewModel {

    public final MutableLiveData<Integer> count;
    public final MutableLiveData<String> label;
    public final MutableLiveData<String> description;

    public ColorViewModel(){
        super();
        this.count = new MutableLiveData<>();
        this.count.setValue(0);
        this.label = new MutableLiveData<>();
        this.description = new MutableLiveData<>();
    }

    public int getCount(){
        // LiveData の未設定値は null として扱う
        Integer current = count.getValue();
        return current != null?current:0;
    }

    public void setCount(int value){
        // MutableLiveData.setValue must be called on the main thread, and it notifies active
        // observers immediately.
        this.count.setValue(value);
    }

}
