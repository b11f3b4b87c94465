package es.valrelor.dactyls.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Un TextView que ajusta el tamaño al de la línea más larga del texto.
 *
 */
public class LayoutedTextView extends TextView {
    public LayoutedTextView(Context context) {
        super(context);
    }

    public LayoutedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayoutedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass lays the text out and wraps it to the width it is offered.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specMode = MeasureSpec.getMode(widthMeasureSpec); //Ahorramos un cálculo si WidthSpec es EXACTLY
        if (specMode != MeasureSpec.EXACTLY) {
            Layout l = getLayout();
            if (l != null) {
                // Width is the widest line rounded up plus the compound paddings, for example
                // 120.3 + 8 + 8 gives 137. Measuring again with this as an AT_MOST limit removes
                // the slack a wrapped TextView keeps on its right.
                int width = (int) Math.ceil(getMaxLineWidth(l)) + getCompoundPaddingLeft() + getCompoundPaddingRight();
                if (width < getMeasuredWidth()) //Importante, para no forzar la anchura si no es necesario.
                    super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                            heightMeasureSpec);
            }
        }
    }

    /**
     * Returns 0 for a layout with no lines.
     */
    private float getMaxLineWidth(Layout l) {
        float max_width = 0.0f;
        int lines = l.getLineCount();
        for (int i = 0; i < lines; i++) {
            if (l.getLineWidth(i) > max_width)
                max_width = l.getLineWidth(i);
        }
        return max_width;
    }
}
