/*
 * Holds one popup menu entry, an icon and a title, either given directly or looked up from
 * resource ids through the passed Context.
 */
package cn.welnotec.androiddoc;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {
    public Drawable mDrawable;
    public String mTitle;

    public ActionItem(Drawable d,String t){
        this.mDrawable = d;
        this.mTitle = t;
    }

    /**
     * Both resources are read once here, so the item keeps whatever values they had when it was
     * built.
     */
    public ActionItem (Context context,int titleId,int drawableId){
        this.mDrawable = context.getResources().getDrawable(drawableId);
        this.mTitle = (String) context.getResources().getText(titleId);
    }

    public ActionItem(Context context, String title,
            int drawableId){
        this.mDrawable = context.getResources().getDrawable(drawableId);
        this.mTitle = title;
    }
}
