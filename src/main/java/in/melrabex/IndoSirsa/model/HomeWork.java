/*
 * Models one homework assignment as read from JSON: class, section, subject, title, assignment
 * text, dates, description, staff id and photo, all kept as strings. parseJSON copies each key it
 * finds into its field and returns this. ParseJSONArray applies it to every element of an array to
 * build a list in order. Most fields match the values placed into Config.URL_SAVEHOMEWORK.
 */
package in.melrabex.IndoSirsa.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeWork {
    /**
     * Filled from the key "Id" with a capital I, unlike the lowercase "id" read by Event and Diet.
     */
    private String mid;
    private String mClass;
    /**
     * Filled from the short key "Sec".
     */
    private String mSection;
    private String mSubject;
    private String mTitle;
    /**
     * Spelled to match the JSON key "Assignement"; changing the key string would stop the value
     * from being read.
     */
    private String mAssignement;
    private String mDate;
    private String mDueDate;
    private String mDescription;
    private String mStaffid;
    private String mphoto;


    public String getid() {
        return mid;
    }
    public void Setid(String id) {
        this.mid = id;
    }

    /**
     * Lower-case getclass is a separate method from Object.getClass(), since Java names are
     * case-sensitive.
     */
    public String getclass() {
        return mClass;
    }
    public void Setclass(String classname) {
        this.mClass = classname;
    }

    public String getSection() {
        return mSection;
    }

    public void SetSection(String Section) {
        this.mSection = Section;
    }
    public String getSubject() {
        return mSubject;
    }

    public void SetSubject(String Subject) {
        this.mSubject = Subject;
    }

    public String getTitle() {
        return mTitle;
    }

    public void SetTitle(String Title) {
        this.mTitle = Title;
    }

    public String getAssignement() {
        return mAssignement;
    }

    public void SetAssignement(String Assignement) {
        this.mAssignement = Assignement;
    }



    public String getDate() {
        return mDate;
    }
    public void SetDate(String Date) {
        this.mDate = Date;
    }

    public String getDueDate() {
        return mDueDate;
    }

    public void SetDueDate(String DueDate) {
        this.mDueDate = DueDate;
    }

    public String getDescription() {
        return mDescription;
    }

    public void SetDescription(String Description) {
        this.mDescription = Description;
    }
    public String getStaffid() {
        return mStaffid;
    }
    public void SetStaffid(String Staffid) {
        this.mStaffid = Staffid;
    }
    public String getphoto() {
        return mphoto;
    }
    public void Setphoto(String mphoto) {
        this.mphoto = mphoto;
    }

    public HomeWork parseJSON(JSONObject jsonobject){
        // Keys are matched case-sensitively and read in a fixed order from "Id" to "Photo". An
        // exception prints its trace and stops the reading, so the remaining fields stay null.
        try{


            if(jsonobject.has("Id")){
                Setid(jsonobject.getString("Id"));
            }
            if(jsonobject.has("Class")){
                Setclass(jsonobject.getString("Class"));
            }
            if(jsonobject.has("Sec")){
                SetSection(jsonobject.getString("Sec"));
            }
            if(jsonobject.has("Subject")){
                SetSubject(jsonobject.getString("Subject"));
            }
            if(jsonobject.has("Assignement")){
                SetAssignement(jsonobject.getString("Assignement"));
            }
            if(jsonobject.has("Title")){
                SetTitle(jsonobject.getString("Title"));
            }
            if(jsonobject.has("Date")){
                SetDate(jsonobject.getString("Date"));
            }
            if(jsonobject.has("DueDate")){
                SetDueDate(jsonobject.getString("DueDate"));
            }
            if(jsonobject.has("Description")){
                SetDescription(jsonobject.getString("Description"));
            }
            if(jsonobject.has("Staffid")){
                SetStaffid(jsonobject.getString("Staffid"));
            }
            if(jsonobject.has("Photo")){
                Setphoto(jsonobject.getString("Photo"));
            }

        }catch(Exception ex){
            ex.printStackTrace();
        }

        return this;

    }
    public static ArrayList<HomeWork> ParseJSONArray(JSONArray jsonArray){
        ArrayList<HomeWork>homeworkes = new ArrayList<HomeWork>();

        // Non-object elements are reported and skipped; all others are added in array order.
        for(int i = 0; i< jsonArray.length(); i++){
            HomeWork homework = new HomeWork();

            try{
                homework = homework.parseJSON(jsonArray.getJSONObject(i));
                homeworkes.add(homework);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        return  homeworkes;
    }
}
