package app.viewmodel;

import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;

import e.o.o;

/**
 * カラーの数を保持するViewModel
 */
public final class ColorViewModel extends BaseViewModel {

    public final o<Integer> count;
    public final o<String> label;
    public final o<String> description;

    public ColorViewModel(){
        super();
        // count starts at 0, so the display has a number before any set happens.
        this.count = new o<>(0);
        this.label = new o<>();
        this.description = new o<>();
    }

    public int getCount(){
        // LiveData の未設定値は null として扱う
        Object data = count.d;
        Integer current = (Integer) (data == LiveData.j ? null : data);
        // If no value has been set, or the value is null, the count reads as 0.
        return current != null?current:0;
    }

    public void setCount(int value){
        this.count.a(value);
    }

}
