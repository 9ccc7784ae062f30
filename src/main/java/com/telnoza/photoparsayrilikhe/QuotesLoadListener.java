/*
 * Receives the quote JSON response, turns each entry of its result array into a Notice, and binds
 * a new QuotesAdapter over quotesList to the quote list.
 */
package com.telnoza.photoparsayrilikhe;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.android.volley.Response;
import com.telnoza.photoparsayrilikhe.c.Notice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class QuotesLoadListener implements Response.Listener<JSONObject> {
    final EditActivitty editActivity;

    QuotesLoadListener(EditActivitty act) {
            this.editActivity = act;
    }

    public void onResponse(JSONObject response) {
        try {
             // Entries are appended to quotesList, which this method does not clear. Any
             // JSONException skips the rest, including the adapter setup: with three entries and
             // the second missing data, only the first is added and the list is not rebound.
             JSONArray quotesArray = response.getJSONArray("result");
                for (int i = 0; i < quotesArray.length(); i++) {
                    JSONObject quoteJson = quotesArray.getJSONObject(i);
                    Notice notice = new Notice();
                    notice.setId(quoteJson.getString("id"));
                     notice.setBody(quoteJson.getString("data"));
                     this.editActivity.quotesList.add(notice);
                }
                  EditActivitty.QuotesAdapter quotesAdapter = this.editActivity.new QuotesAdapter(this.editActivity, this.editActivity.quotesList);
                this.editActivity.quotesRecycler.setVisibility(View.VISIBLE);
                this.editActivity.quotesRecycler.setHasFixedSize(true);
                // A span count of 1 lays the grid out as one column.
                this.editActivity.quotesRecycler.setLayoutManager(new GridLayoutManager(this.editActivity.getApplicationContext(), 1));
                this.editActivity.quotesRecycler.setAdapter(quotesAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
