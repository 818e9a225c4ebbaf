/*
 * Lets the user pick one option in each of four groups of attendance penalty buttons: late
 * arrival, leaving early, missed punch and absenteeism. initViews looks up all thirteen buttons
 * and registers this activity as their click listener. onClick then highlights the tapped button
 * with the blue stroke background and blue text, and resets every other button of the same group
 * to the gray background and dark text. Groups never affect one another, so four choices can be
 * highlighted at once, and this class stores no field for the selection, leaving the button
 * styling as its only record here.
 */
package com.zenvevia.jizhang.jizhang.wtt.clock;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jzcfo.jz.R;
import com.zenvevia.jizhang.jizhang.utils_.InterceptTouchConstrainLayout;

import com.zenvevia.jizhang.jizhang.base.BaseActivity;

public class AttendanceSettingsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Late-arrival group of four buttons; onClick highlights the tapped one and resets the other
     * three.
     */
    public TextView lateFiveButton;
    public TextView lateThreeButton;
    public TextView lateTwoButton;
    public TextView reductionLateOneButton;
    /**
     * Leave-early group, handled like the late group: four buttons, and a tap on one resets the
     * other three.
     */
    public TextView leaveEarlyFiveButton;
    public TextView leaveEarlyThreeButton;
    public TextView leaveEarlyTwoButton;
    public TextView reductionLeaveEarlyOneButton;
    /**
     * Missed-punch group of two buttons; tapping one resets the other.
     */
    public TextView halfOfMoneyNoPunchButton;
    public TextView noPunchDeductDailySalaryButton;
    /**
     * Absenteeism group of three buttons, including noPunchAbsenteeismButton below.
     */
    public TextView absenteeismThreeButton;
    public TextView absenteeismDoubleButton;
    public TextView noPunchAbsenteeismButton;
    /**
     * Root layout that receives this activity in initViews.
     */
    public InterceptTouchConstrainLayout container;


    /**
     * Runs after setContentView in onCreate, because every findViewById here searches
     * activity_attendance_settings_2; each found button gets this activity as click listener, so
     * all taps reach onClick.
     */
    private void initViews() {
        container =findViewById(R.id.attendance_settings_contain);
        container.setActivity(AttendanceSettingsActivity.this);
        //迟到
        lateFiveButton = findViewById(R.id.btn_late_five);
        lateThreeButton = findViewById(R.id.btn_late_three);
        lateTwoButton = findViewById(R.id.btn_late_two);
        reductionLateOneButton = findViewById(R.id.btn_reduction_late_one);

        lateFiveButton.setOnClickListener(this);
        lateThreeButton.setOnClickListener(this);
        lateTwoButton.setOnClickListener(this);
        reductionLateOneButton.setOnClickListener(this);

        // 早退
        leaveEarlyFiveButton = findViewById(R.id.btn_leave_early_five);
        leaveEarlyThreeButton = findViewById(R.id.btn_leave_early_three);
        leaveEarlyTwoButton = findViewById(R.id.btn_leave_early_two);
        reductionLeaveEarlyOneButton = findViewById(R.id.btn_reduction_leave_early_one);

        leaveEarlyFiveButton.setOnClickListener(this);
        leaveEarlyThreeButton.setOnClickListener(this);
        leaveEarlyTwoButton.setOnClickListener(this);
        reductionLeaveEarlyOneButton.setOnClickListener(this);
        // 未打卡
        halfOfMoneyNoPunchButton = findViewById(R.id.btn_half_of_money_no_punch);
        noPunchDeductDailySalaryButton = findViewById(R.id.btn_no_punch_deduct_daily_salary);

        halfOfMoneyNoPunchButton.setOnClickListener(this);
        noPunchDeductDailySalaryButton.setOnClickListener(this);
        // 旷工
        absenteeismThreeButton = findViewById(R.id.btn_absenteeism_three);
        absenteeismDoubleButton = findViewById(R.id.btn_absenteeism_double);
        noPunchAbsenteeismButton = findViewById(R.id.btn_no_punch_absenteeism);

        absenteeismThreeButton.setOnClickListener(this);
        absenteeismDoubleButton.setOnClickListener(this);
        noPunchAbsenteeismButton.setOnClickListener(this);

    }

    /**
     * Dispatches on the tapped view id, and every case repeats one pattern: the tapped button gets
     * shape_stroke_blue_4 and text_blue_4C8AFC, and the others in its group get
     * shape_gray_corner_4 and black_262626. A new button in a group needs a case of its own and a
     * reset line in every other case of that group, or it stays highlighted next to the new
     * choice.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // lateFiveButton selected: if lateThreeButton was chosen before, five turns blue and
            // three, two and reduction-one turn gray, so the group shows a single choice.
            case R.id.btn_late_five:
                lateFiveButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                lateFiveButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                lateThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateThreeButton.setTextColor(getResources().getColor(R.color.black_262626));
                lateTwoButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateTwoButton.setTextColor(getResources().getColor(R.color.black_262626));
                reductionLateOneButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                reductionLateOneButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // lateThreeButton selected; the other three late buttons are reset even if they
            // already look gray, since nothing records which one was highlighted before.
            case R.id.btn_late_three:
                lateThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                lateThreeButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                lateFiveButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateFiveButton.setTextColor(getResources().getColor(R.color.black_262626));
                lateTwoButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateTwoButton.setTextColor(getResources().getColor(R.color.black_262626));
                reductionLateOneButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                reductionLateOneButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // lateTwoButton selected; lateFiveButton, lateThreeButton and reductionLateOneButton
            // are reset, and the leave-early, missed-punch and absenteeism groups are left
            // unchanged.
            case R.id.btn_late_two:
                lateTwoButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                lateTwoButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                lateFiveButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateFiveButton.setTextColor(getResources().getColor(R.color.black_262626));
                lateThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateThreeButton.setTextColor(getResources().getColor(R.color.black_262626));
                reductionLateOneButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                reductionLateOneButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // reductionLateOneButton belongs to the late group too, so choosing it clears the
            // three numbered late options; tapping the already highlighted button just applies the
            // same styles again.
            case R.id.btn_reduction_late_one:
                reductionLateOneButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                reductionLateOneButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                lateFiveButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateFiveButton.setTextColor(getResources().getColor(R.color.black_262626));
                lateThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateThreeButton.setTextColor(getResources().getColor(R.color.black_262626));
                lateTwoButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                lateTwoButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // Start of the leave-early group, which mirrors the four late cases with its own
            // buttons: leaveEarlyFiveButton selected and the other three reset.
            case R.id.btn_leave_early_five:
                leaveEarlyFiveButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                leaveEarlyFiveButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                leaveEarlyThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyThreeButton.setTextColor(getResources().getColor(R.color.black_262626));
                leaveEarlyTwoButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyTwoButton.setTextColor(getResources().getColor(R.color.black_262626));
                reductionLeaveEarlyOneButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                reductionLeaveEarlyOneButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // leaveEarlyThreeButton selected; resets leaveEarlyFiveButton, leaveEarlyTwoButton and
            // reductionLeaveEarlyOneButton.
            case R.id.btn_leave_early_three:
                leaveEarlyThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                leaveEarlyThreeButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                leaveEarlyFiveButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyFiveButton.setTextColor(getResources().getColor(R.color.black_262626));
                leaveEarlyTwoButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyTwoButton.setTextColor(getResources().getColor(R.color.black_262626));
                reductionLeaveEarlyOneButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                reductionLeaveEarlyOneButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // leaveEarlyTwoButton selected; styling already set in the late group is kept, because
            // this case touches only leave-early buttons.
            case R.id.btn_leave_early_two:
                leaveEarlyTwoButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                leaveEarlyTwoButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                leaveEarlyFiveButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyFiveButton.setTextColor(getResources().getColor(R.color.black_262626));
                leaveEarlyThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyThreeButton.setTextColor(getResources().getColor(R.color.black_262626));
                reductionLeaveEarlyOneButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                reductionLeaveEarlyOneButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // reductionLeaveEarlyOneButton selected; it clears the three numbered leave-early
            // options.
            case R.id.btn_reduction_leave_early_one:
                reductionLeaveEarlyOneButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                reductionLeaveEarlyOneButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                leaveEarlyFiveButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyFiveButton.setTextColor(getResources().getColor(R.color.black_262626));
                leaveEarlyThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyThreeButton.setTextColor(getResources().getColor(R.color.black_262626));
                leaveEarlyTwoButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                leaveEarlyTwoButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // The missed-punch group has only two buttons, so each case resets exactly one other:
            // halfOfMoneyNoPunchButton selected, noPunchDeductDailySalaryButton reset.
            case R.id.btn_half_of_money_no_punch:
                halfOfMoneyNoPunchButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                halfOfMoneyNoPunchButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                noPunchDeductDailySalaryButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                noPunchDeductDailySalaryButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // Reverse of the case above: noPunchDeductDailySalaryButton selected,
            // halfOfMoneyNoPunchButton reset.
            case R.id.btn_no_punch_deduct_daily_salary:
                noPunchDeductDailySalaryButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                noPunchDeductDailySalaryButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                halfOfMoneyNoPunchButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                halfOfMoneyNoPunchButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // Absenteeism group of three: absenteeismThreeButton selected, and the double and
            // no-punch options reset.
            case R.id.btn_absenteeism_three:
                absenteeismThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                absenteeismThreeButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                absenteeismDoubleButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                absenteeismDoubleButton.setTextColor(getResources().getColor(R.color.black_262626));
                noPunchAbsenteeismButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                noPunchAbsenteeismButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // absenteeismDoubleButton selected; absenteeismThreeButton and
            // noPunchAbsenteeismButton reset.
            case R.id.btn_absenteeism_double:
                absenteeismDoubleButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                absenteeismDoubleButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                absenteeismThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                absenteeismThreeButton.setTextColor(getResources().getColor(R.color.black_262626));
                noPunchAbsenteeismButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                noPunchAbsenteeismButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
            // noPunchAbsenteeismButton sits in the absenteeism group rather than the missed-punch
            // group, so it resets only absenteeismThreeButton and absenteeismDoubleButton.
            case R.id.btn_no_punch_absenteeism:
                noPunchAbsenteeismButton.setBackground(getResources().getDrawable(R.drawable.shape_stroke_blue_4));
                noPunchAbsenteeismButton.setTextColor(getResources().getColor(R.color.text_blue_4C8AFC));
                absenteeismThreeButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                absenteeismThreeButton.setTextColor(getResources().getColor(R.color.black_262626));
                absenteeismDoubleButton.setBackground(getResources().getDrawable(R.drawable.shape_gray_corner_4));
                absenteeismDoubleButton.setTextColor(getResources().getColor(R.color.black_262626));
                break;
        }
    }

    /**
     * The layout must be set before initViews, which looks up every button in it; a view missing
     * from the layout would leave its field null, and its setOnClickListener call would throw.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_settings_2);
        initViews();
    }
}
