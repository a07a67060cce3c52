/*
 * Turns one route search result into map overlays. The constructor converts start and end to map
 * coordinates once. addToMap then draws one line through start, every step point and end, optional
 * step markers, optional traffic-coloured lines per stretch, and markers for via, start and end
 * points. Every marker and line it adds is recorded, so removeFromMap can take them off again and
 * zoomToSpan can frame them. The setters only affect the next addToMap call.
 */
package com.telrero.jushouhuo.farmer.utils;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route (a DrivePath of the route search) on the 2D map: the path as a line,
 * start and end markers, optionally a marker at the start of every step and the traffic state of
 * each stretch in its colour.
 */
public class DrivingRouteOverlay {

    /**
     * Colour of the main route line, also used for a traffic stretch whose status matches none of
     * the four known values.
     */
    private static final int DRIVE_COLOR = Color.parseColor("#537edc");
    /**
     * Pixels kept between the route bounds and the map edge in zoomToSpan.
     */
    private static final int PADDING = 50;

    private final AMap mAMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPointList;

    /**
     * Handles returned by the map for everything this overlay added; removeFromMap removes and
     * empties both lists, and zoomToSpan reads the line points from polylines.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    /**
     * Defaults: step markers and traffic colours are shown, and lines have width 25.
     */
    private boolean nodeIconVisible = true;
    private boolean isColorfulline = true;
    private float mWidth = 25;

    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path, LatLonPoint start, LatLonPoint end,
                               List<LatLonPoint> throughPointList) {
        this.mAMap = amap;
        this.drivePath = path;
        this.startPoint = toLatLng(start);
        this.endPoint = toLatLng(end);
        this.throughPointList = throughPointList;
    }

    /**
     * 是否显示每段路起点的marker
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * 是否用颜色展示交通拥堵情况
     */
    public void setIsColorfulline(boolean iscolorfulline) {
        this.isColorfulline = iscolorfulline;
    }

    public void setRouteWidth(float width) {
        this.mWidth = width;
    }

    /**
     * Adds the route, its markers and (if set) the traffic colours to the map.
     */
    public void addToMap() {
        // The line runs from start, through each step's points in order, to end; two steps of 3
        // and 2 points give a 7-point line, and a step with a null polyline adds nothing.
        List<LatLng> points = new ArrayList<>();
        points.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> stepPoints = step.getPolyline();
            // A step marker sits at the step's first point, titled with its instruction, with the
            // road as snippet; a step with no points gets none.
            if (nodeIconVisible && stepPoints != null && !stepPoints.isEmpty()) {
                addMarker(new MarkerOptions().position(toLatLng(stepPoints.get(0)))
                        .title(step.getInstruction())
                        .snippet(step.getRoad())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
            }
            if (stepPoints != null) {
                for (LatLonPoint point : stepPoints) {
                    points.add(toLatLng(point));
                }
            }
        }
        points.add(endPoint);
        addPolyline(new PolylineOptions().addAll(points).width(mWidth).color(DRIVE_COLOR));

        if (isColorfulline) {
            // Each traffic stretch is drawn over the route in the colour of its state.
            for (DriveStep step : drivePath.getSteps()) {
                if (step.getTMCs() == null) {
                    continue;
                }
                for (TMC tmc : step.getTMCs()) {
                    List<LatLng> tmcPoints = new ArrayList<>();
                    for (LatLonPoint point : tmc.getPolyline()) {
                        tmcPoints.add(toLatLng(point));
                    }
                    addPolyline(new PolylineOptions().addAll(tmcPoints).width(mWidth).color(getTrafficColor(tmc.getStatus())));
                }
            }
        }

        // Via points are optional and null skips them; the start and end markers go on last.
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
            }
        }
        addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
        addMarker(new MarkerOptions().position(endPoint).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
    }

    /**
     * Removes everything this overlay added to the map.
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * Moves the camera so the whole route is in view.
     */
    public void zoomToSpan() {
        // Before addToMap the polyline list is empty, so the bounds then cover only start and end.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (Polyline polyline : polylines) {
            for (LatLng point : polyline.getPoints()) {
                builder.include(point);
            }
        }
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), PADDING));
    }

    /**
     * Keeps the returned marker so removeFromMap can take it off later.
     */
    private void addMarker(MarkerOptions options) {
        markers.add(mAMap.addMarker(options));
    }

    private void addPolyline(PolylineOptions options) {
        polylines.add(mAMap.addPolyline(options));
    }

    /**
     * Maps the four traffic status strings to green, yellow, red and a dark red; null or any other
     * value falls back to the route colour.
     */
    private int getTrafficColor(String status) {
        if ("畅通".equals(status)) {
            return Color.GREEN;
        } else if ("缓行".equals(status)) {
            return Color.YELLOW;
        } else if ("拥堵".equals(status)) {
            return Color.RED;
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return DRIVE_COLOR;
    }

    /**
     * Converts the search API's point type into the map's LatLng, latitude first.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
