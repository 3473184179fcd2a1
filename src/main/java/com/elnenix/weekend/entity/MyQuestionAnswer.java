package com.elnenix.weekend.entity;

import java.util.ArrayList;

/**
 * My questions, or the answers to them, grouped under one activity.
 */
public class MyQuestionAnswer {
    private String activity_id;
    private String activity_title;
    private ArrayList<QuestionAnswer> question_answer;

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public ArrayList<QuestionAnswer> getQuestion_answer() {
        return question_answer;
    }
}
